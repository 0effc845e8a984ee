/*
 * A one-off screen request: either nothing, or open the carousel with these items at the given
 * index.
 */
package com.dravono.apps.feature.bravano.linked

import com.dravono.apps.feature.bravano.details.ExhibitorListItem

sealed class ListState {
    data object None : ListState()

    data class OpenBravanoCarousel(
        val bravano: List<ExhibitorListItem>,
        val index: Int
    ) : ListState()
}
