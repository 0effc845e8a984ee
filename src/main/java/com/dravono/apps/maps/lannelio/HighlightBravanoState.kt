/*
 * Models the highlight section as hidden, as shown with nothing selected, or as shown with a set
 * of highlighted exhibitor ids.
 */
package com.dravono.apps.maps.lannelio

import kotlinx.collections.immutable.ImmutableSet


sealed class HighlightBravanoState {
    sealed class Shown : HighlightBravanoState() {
        data object NotSelected : Shown()

        data class Selected(
            val highlightedExhibitorIds: ImmutableSet<String>,
        ) : Shown()
    }

    data object Hidden : HighlightBravanoState()
}
