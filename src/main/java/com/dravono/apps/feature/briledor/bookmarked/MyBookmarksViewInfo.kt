/*
 * Describes, for exhibitor, product and video bookmarks, whether each view exists and whether its
 * tab shows.
 */
package com.dravono.apps.feature.briledor.bookmarked

data class MyBookmarksViewInfo(
    val hasExhibitorView: Boolean,
    val shouldExhibitorViewTabBeVisible: Boolean,
    val hasProductView: Boolean,
    val shouldHaveProductViewTabBeVisible: Boolean,
    val hasVideoView: Boolean,
    val shouldHaveVideoViewTabBeVisible: Boolean
) {
    /**
     * Checks only the tab-visibility flags, not the has-view flags.
     */
    val isAnyTabVisible: Boolean
        get() = shouldExhibitorViewTabBeVisible || shouldHaveProductViewTabBeVisible || shouldHaveVideoViewTabBeVisible
}
