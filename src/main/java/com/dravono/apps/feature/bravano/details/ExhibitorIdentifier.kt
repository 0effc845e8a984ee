package com.dravono.apps.feature.bravano.details

import com.dravono.apps.feature.bravano.details.model.InfoSection

/**
 * Written from ExhibitorViewModel.initialize: the exhibitor a page opens on, its carousel's name,
 * where it is shown, the header known before loading and the page's options.
 */
data class ExhibitorIdentifier(
    val exhibitorId: String,
    val carouselName: String?,
    val context: ExhibitorCarouselContext,
    val section: InfoSection?,
    val details: ExhibitorPageOptions = ExhibitorPageOptions(),
)

/** Bookmark the exhibitor once it is loaded, show the bookmark hint, and where the user came from. */
data class ExhibitorPageOptions(
    val shouldAutoBookmark: Boolean = false,
    val displayHint: Boolean = false,
    val redirectionSource: String? = null,
)
