package com.dravono.apps.core.ui.compose.components.customscrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Written from their caller (Track.kt, the draggable scrollbar track): its properties, its thumb
// and the list-state arithmetic it places the thumb and scrolls the list with. Positions and sizes
// are shares of the track, in [0, 1].

/** How the track looks: the thumb's width, least share of the track, shapes (at rest, selected), colour, padding. */
data class LazyColumnScrollbarProperties(
    val thumbWidth: Dp,
    val thumbMinHeight: Float,
    val thumbShape: Shape,
    val selectedThumbShape: Shape,
    val thumbColor: Color,
    val padding: Dp,
)

/** Where and how the thumb is drawn. */
data class ThumbProperties(
    val normalizedOffsetPosition: Float,
    val thumbWidth: Dp,
    val shape: Shape,
    val color: Color,
    val padding: Dp,
    val thumbSize: Float,
    val isSelected: Boolean,
    val isInAction: Boolean,
)

/**
 * The thumb at the end edge of the track, shown while the list scrolls or the thumb is held;
 * while held, [content] of [index] shows beside it.
 */
@Composable
fun BoxWithConstraintsScope.Thumb(
    index: Int,
    properties: ThumbProperties,
    content: @Composable ((Int) -> Unit)?,
) {
    val trackHeight = maxHeight
    Row(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .offset(y = trackHeight * properties.normalizedOffsetPosition)
            .alpha(if (properties.isInAction) 1f else 0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (properties.isSelected && content != null) content(index)
        Box(
            modifier = Modifier
                .padding(horizontal = properties.padding)
                .width(properties.thumbWidth)
                .height(trackHeight * properties.thumbSize)
                .background(properties.color, properties.shape),
        )
    }
}

/** The laid-out item at the list's first visible index (not a sticky header drawn over it). */
fun LazyListState.firstVisibleItem(): LazyListItemInfo? =
    layoutInfo.visibleItemsInfo.firstOrNull { it.index == firstVisibleItemIndex }

fun LazyListState.visibleItemsCount(): Int = layoutInfo.visibleItemsInfo.size

/** Whether a sticky header is drawn first, over [firstVisibleItem]. */
fun LazyListState.canScroll(firstVisibleItem: LazyListItemInfo?): Boolean {
    val drawnFirst = layoutInfo.visibleItemsInfo.firstOrNull() ?: return false
    return drawnFirst.index != firstVisibleItem?.index
}

/** The share of [item] scrolled off the top. */
fun hiddenFraction(item: LazyListItemInfo, scrollOffset: Int): Float =
    if (item.size == 0) 0f else scrollOffset / item.size.toFloat()

/** The share of [item] before the viewport's end. */
fun visibleFraction(item: LazyListItemInfo, viewportEndOffset: Int): Float =
    if (item.size == 0) 0f else (viewportEndOffset - item.offset) / item.size.toFloat()

/** How far the thumb of [thumbSize] can move. */
fun maxThumbOffset(thumbSize: Float): Float = (1f - thumbSize).coerceAtLeast(0f)

/** A touch's place on the track of [maxHeight] pixels. */
fun normalizedDragPosition(offset: Offset, maxHeight: Float, reverseLayout: Boolean): Float =
    if (reverseLayout) (maxHeight - offset.y) / maxHeight else offset.y / maxHeight

/** The thumb's top on the track. */
fun thumbStartPosition(thumbSize: Float, normalizedOffsetPosition: Float, reverseLayout: Boolean): Float =
    if (reverseLayout) 1f - normalizedOffsetPosition - thumbSize else normalizedOffsetPosition

/**
 * The list's position [top] as the thumb's: when the thumb is drawn larger than its share of the
 * list ([thumbMinHeight]), the position is scaled to the shorter run left to it.
 */
fun toThumbPosition(top: Float, normalizedThumbSize: Float, thumbMinHeight: Float, reverseLayout: Boolean): Float {
    val topRealMax = (1f - normalizedThumbSize).coerceIn(0f, 1f)
    val position = if (reverseLayout) topRealMax - top else top
    if (normalizedThumbSize >= thumbMinHeight || topRealMax == 0f) return position
    return position * (1f - thumbMinHeight) / topRealMax
}

/** The inverse of [toThumbPosition]: the thumb's position [top] as the list's. */
fun toItemPosition(top: Float, normalizedThumbSize: Float, thumbMinHeight: Float): Float {
    if (normalizedThumbSize >= thumbMinHeight) return top
    return top * (1f - normalizedThumbSize) / (1f - thumbMinHeight)
}
