package com.dravono.apps.feature.bravano.details

import android.os.Parcelable
import com.dravono.apps.feature.bravano.details.model.InfoSection
import kotlinx.parcelize.Parcelize

/** One exhibitor of the exhibitor carousel, with what is shown of it before its page is loaded. */
@Parcelize
data class ExhibitorListItem(
    val id: String,
    val section: InfoSection?,
    val autoBookmarkAfterLoadingExhibitor: Boolean = false,
    val redirectionSource: String? = null,
    val carouselContext: ExhibitorCarouselContext,
) : Parcelable {
    /** The carousel factory's names of the fields above. */
    val infoSection: InfoSection? get() = section
    val shouldAutoBookmark: Boolean get() = autoBookmarkAfterLoadingExhibitor
}
