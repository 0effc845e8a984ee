/*
 * Holds the toolbar's title, subtitle and whether both are shown.
 */
package com.dravono.apps.core.ui.base.carousel

data class CarouselToolbarState(
    val isTitleAndSubtitleVisible: Boolean = true,
    val currentTitle: String = "",
    val currentSubtitle: CharSequence = "",
)
