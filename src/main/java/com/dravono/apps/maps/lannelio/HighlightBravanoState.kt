package com.dravono.apps.maps.lannelio

import w90.e_2

/**
 * Hidden drops the section. Shown either has no selection or holds the selected exhibitor ids.
 */
sealed class HighlightBravanoState {
    sealed class Shown : HighlightBravanoState() {
        data object NotSelected : Shown()

        data class Selected(
            val highlightedExhibitorIds: e_2<String>,
        ) : Shown()
    }

    data object Hidden : HighlightBravanoState()
}
