package location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Written from its callers (`LocationsStateGenerator`, the exhibitor page's header): where the
 * exhibitor stands at the event: nowhere, one booth (linkable when there is a map or an external
 * URL), or several (the first booth's label and how many more).
 */
sealed class LocationState : Parcelable {
    @Parcelize
    data object None : LocationState()

    @Parcelize
    data class Single(val label: String, val hasUrl: Boolean) : LocationState()

    @Parcelize
    data class Multiple(val label: String, val othersCount: Int) : LocationState()
}
