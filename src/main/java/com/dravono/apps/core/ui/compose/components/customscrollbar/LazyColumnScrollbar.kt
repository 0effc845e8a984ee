package com.dravono.apps.core.ui.compose.components.customscrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme.Spacing

// Written from their caller (the contacts list, ContactListContentComponent): a lazy column's
// scrollbar with an indicator beside its thumb while the list scrolls. (Track.kt's draggable track
// waits for its own missing parts: LazyColumnScrollbarProperties, Thumb, the list state helpers.)

/** How the scrollbar looks: thumb width, indicator height, the thumb's least share of the track, colours, shape. */
data class ScrollbarProperties(
    val thumbWidth: Dp,
    val indicatorHeight: Dp,
    val thumbMinHeight: Float,
    val thumbColor: Color,
    val thumbSelectedColor: Color,
    val thumbShape: Shape,
)

/**
 * The list [content] with a thumb at its end edge placed by the first visible item's share of the
 * list; while the list scrolls, [itemContent] of the first visible item shows beside the thumb.
 */
@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    properties: ScrollbarProperties,
    itemContent: @Composable (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    val total by remember { derivedStateOf { state.layoutInfo.totalItemsCount } }
    val visible by remember { derivedStateOf { state.layoutInfo.visibleItemsInfo.size } }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        content()
        if (total > visible && total > 0) {
            val thumbShare = (visible.toFloat() / total).coerceAtLeast(properties.thumbMinHeight)
            val offsetShare = (state.firstVisibleItemIndex.toFloat() / total).coerceAtMost(1f - thumbShare)
            val scrolling = state.isScrollInProgress
            val trackHeight = maxHeight
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = trackHeight * offsetShare),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (scrolling) itemContent(state.firstVisibleItemIndex)
                Box(
                    modifier = Modifier
                        .width(properties.thumbWidth)
                        .height(trackHeight * thumbShare)
                        .background(if (scrolling) properties.thumbSelectedColor else properties.thumbColor, properties.thumbShape),
                )
            }
        }
    }
}

/** The label beside the thumb (nothing for an empty text). */
@Composable
fun ScrollbarIndicator(text: String, textColor: Color, backgroundColor: Color) {
    if (text.isEmpty()) return
    Box(
        modifier = Modifier
            .padding(end = Spacing.space8)
            .background(backgroundColor)
            .padding(horizontal = Spacing.space8, vertical = Spacing.space8 / 2),
    ) {
        Text(text = text, color = textColor)
    }
}
