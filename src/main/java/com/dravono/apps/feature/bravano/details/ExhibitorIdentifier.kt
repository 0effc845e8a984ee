package com.dravono.apps.feature.bravano.details

import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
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
    val details: ExhibitorPageOptions = ExhibitorPageOptions(displayHint = false, shouldAutoBookmark = false, redirectionSource = null),
)

/**
 * The view model's name of the page's options (bookmark the exhibitor once it is loaded, show the
 * bookmark hint, where the user came from), which the screen hands in as [ExhibitorAdditionalInitParams].
 */
typealias ExhibitorPageOptions = ExhibitorAdditionalInitParams
