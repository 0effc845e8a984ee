/*
 * Holds the title and subtitle kept by CarouselToolbarStore, both empty at the start.
 */
package com.dravono.apps.core.ui.base.carousel

data class InternalToolbarState(
    val currentTitle: String = "",
    val currentSubtitle: CharSequence = "",
)
