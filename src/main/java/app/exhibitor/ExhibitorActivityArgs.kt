package app.exhibitor

import com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.FeaturesFragment

/** The results an exhibitor's page is built from. */
object ExhibitorActivityArgs {
    /** The exhibitor's community page with its community's add-on features (null when they could not be read). */
    data class ExhibitorWithFeatures(
        val exhibitor: ExhibitorAtCommunityLevelQuery.Data,
        val features: List<FeaturesFragment>?,
    )
}
