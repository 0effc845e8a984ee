/*
 * Derives the set of exhibitor ids to highlight from the current highlight state.
 */
package com.dravono.apps.maps.lannelio

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Hidden and not-selected states both give an empty set. Only a selected state returns its ids.
 */
internal fun HighlightBravanoState.labelOf(): ImmutableSet<String> {
    return when (this) {
        HighlightBravanoState.Hidden,
        HighlightBravanoState.Shown.NotSelected -> persistentSetOf()

        is HighlightBravanoState.Shown.Selected -> this.highlightedExhibitorIds
    }
}
