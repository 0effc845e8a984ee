/*
 * Draws a vertical scrollbar beside a LazyColumn and lets the user drag it to scroll the list.
 * Track owns the scrollbar state: whether the bar is selected, the drag offset, and the thumb size
 * and position, which are derived from the list's layout info. It passes these values and setter
 * callbacks to DraggableBar and Thumb. DraggableBar turns a touch into an offset normalized to the
 * track, setScrollOffset maps that offset to an item index plus a fraction, and Track's
 * setScrollToItem scrolls the list. The scroll changes the layout info, and the derived states
 * then recompute the thumb.
 */
package com.dravono.apps.core.ui.compose.components.customscrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dravono.apps.core.ui.R
import kotlin.math.floor
import kotlinx.coroutines.launch

/**
 * Each derived state below recomputes only when the list state it reads changes.
 * normalizedThumbSize is declared before the states that read it, because both thumbSize and
 * normalizedOffsetPosition depend on it.
 */
@Composable
fun Track(
  listState: LazyListState,
  modifier: Modifier = Modifier,
  lazyColumnScrollbarProperties: LazyColumnScrollbarProperties,
  content: @Composable ((Int) -> Unit)? = null
) {
  val coroutineScope = rememberCoroutineScope()
  val firstVisibleItem by remember { derivedStateOf { listState.firstVisibleItem() } }
  val visibleItemsCount by remember { derivedStateOf { listState.visibleItemsCount() } }
  val isStickyHeaderInAction by remember {
    // Feeds calculateNormalizedThumbSize, where true takes one item off the visible count.
    derivedStateOf { listState.canScroll(firstVisibleItem) }
  }
  var isSelected by remember { mutableStateOf(false) }
  // Drag position of the thumb, normalized to the track
  var dragOffset by remember { mutableFloatStateOf(0f) }
  // Read as state so that a change in layout direction flips the sign of drag deltas in
  // DraggableBar.
  val reverseLayout by remember { derivedStateOf { listState.layoutInfo.reverseLayout } }
  // Share of the list that is visible, in the range [0...1]
  val normalizedThumbSize by remember {
    derivedStateOf {
      calculateNormalizedThumbSize(
        listState = listState,
        isStickyHeaderInAction = isStickyHeaderInAction,
        firstVisibleItem = firstVisibleItem
      )
    }
  }
  // The thumb never draws smaller than thumbMinHeight, in the same normalized units. For example,
  // a size of 0.02 with a minimum of 0.1 gives 0.1.
  val thumbSize by remember {
    derivedStateOf { normalizedThumbSize.coerceAtLeast(lazyColumnScrollbarProperties.thumbMinHeight) }
  }
  // Takes both the raw size and the minimum height, so the position is computed with the thumb's
  // actual size and not only the share of the list that is visible.
  val normalizedOffsetPosition by remember {
    derivedStateOf {
      calculateNormalizedOffsetPosition(
        listState = listState,
        firstVisibleItem = firstVisibleItem,
        reverseLayout = reverseLayout,
        thumbMinHeight = lazyColumnScrollbarProperties.thumbMinHeight,
        normalizedThumbSize = normalizedThumbSize
      )
    }
  }

  fun setSelected(value: Boolean) {
    isSelected = value
  }

  // Clamping to [0, maxThumbOffset(thumbSize)] keeps the stored offset inside the track whatever
  // value the caller passes.
  fun setDragOffset(value: Float) {
    dragOffset = value.coerceIn(0f, maxThumbOffset(thumbSize))
  }

  // A negative index or remainder is ignored. Otherwise the second scroll turns the remainder into
  // pixels of the item's size. For example, index 5 with remainder 0.25 on an item 200 px tall
  // scrolls to offset 50.
  fun setScrollToItem(index: Int, reminder: Float) {
    if (index >= 0 && reminder >= 0f) {
      coroutineScope.launch {
        // The item has to be laid out first so that its size is known
        listState.scrollToItem(index, 0)
        val targetOffset = firstVisibleItem?.let { (it.size * reminder).toInt() } ?: 0
        listState.scrollToItem(index, targetOffset)
      }
    }
  }

  // True while the list scrolls by any means or while the bar is held; passed to Thumb.
  val isInAction = listState.isScrollInProgress || isSelected

  BoxWithConstraints(
    modifier = modifier.fillMaxSize().systemBarsPadding()
  ) {
    // The track height in pixels; DraggableBar divides drag deltas and touch positions by it to
    // normalize them.
    val maxHeightFloat = constraints.maxHeight.toFloat()
    // Placed before Thumb, so the thumb draws on top of the track in the Box.
    DraggableBar(
      scope = this,
      lazyColumnScrollbarProperties = lazyColumnScrollbarProperties,
      reverseLayout = reverseLayout,
      isSelected = isSelected,
      dragOffset = dragOffset,
      maxHeightFloat = maxHeightFloat,
      listState = listState,
      normalizedThumbSize = normalizedThumbSize,
      thumbSize = thumbSize,
      normalizedOffsetPosition = normalizedOffsetPosition,
      setSelected = ::setSelected,
      setDragOffset = ::setDragOffset,
      setScrollToItem = ::setScrollToItem
    )

    Thumb(
      visibleItemsCount,
      ThumbProperties(
        normalizedOffsetPosition,
        lazyColumnScrollbarProperties.thumbWidth,
        if (isSelected) lazyColumnScrollbarProperties.selectedThumbShape else lazyColumnScrollbarProperties.thumbShape,
        lazyColumnScrollbarProperties.thumbColor,
        lazyColumnScrollbarProperties.padding,
        thumbSize,
        isSelected,
        isInAction
      ),
      content
    )
  }
}

/**
 * Holds no scrollbar state apart from latestDragOffset. It reads Track's values as parameters and
 * reports changes through the three callbacks.
 */
@Composable
fun DraggableBar(
  scope: BoxWithConstraintsScope,
  lazyColumnScrollbarProperties: LazyColumnScrollbarProperties,
  reverseLayout: Boolean,
  isSelected: Boolean,
  dragOffset: Float,
  maxHeightFloat: Float,
  listState: LazyListState,
  normalizedThumbSize: Float,
  thumbSize: Float,
  normalizedOffsetPosition: Float,
  setSelected: (Boolean) -> Unit,
  setDragOffset: (Float) -> Unit,
  setScrollToItem: (Int, Float) -> Unit
) {
  // Latest drag offset, updated at once so that deltas arriving before recomposition add up
  var latestDragOffset by remember { mutableFloatStateOf(dragOffset) }
  // Touch area of the scrollbar, twice the thumb width plus padding
  Box(
    modifier =
    with(scope) {
      // align is a member of the Box scope, hence the with(scope) wrapper.
      Modifier
        .background(color = colorResource(R.color.scrollbar_track))
        .align(Alignment.TopEnd)
    }
      .width(lazyColumnScrollbarProperties.thumbWidth * 2 + lazyColumnScrollbarProperties.padding)
      .fillMaxHeight()
      .draggable(
        state = rememberDraggableState { delta ->
          val dragValue = if (reverseLayout) -delta else delta
          // Deltas are ignored until onDragStarted has marked the bar selected. For example, a
          // delta of 30 px on a track of 1500 px adds 0.02 to the offset.
          if (isSelected) {
            val newDragOffset = latestDragOffset + dragValue / maxHeightFloat
            // The local copy is clamped so that later deltas start from the track's edge instead
            // of adding up past it.
            latestDragOffset = newDragOffset.coerceIn(0f, maxThumbOffset(thumbSize))
            setDragOffset(newDragOffset)
            setScrollOffset(
              listState = listState,
              newOffset = newDragOffset,
              normalizedThumbSize = normalizedThumbSize,
              thumbMinHeight = lazyColumnScrollbarProperties.thumbMinHeight,
              setScrollToItem = setScrollToItem
            )
          }
        },
        orientation = Orientation.Vertical,
        enabled = true,
        startDragImmediately = true,
        onDragStarted = { offset ->
          if (maxHeightFloat <= 0f) return@draggable
          val newOffset = normalizedDragPosition(offset, maxHeightFloat, reverseLayout)
          val currentOffset = thumbStartPosition(thumbSize, normalizedOffsetPosition, reverseLayout)
          // A touch on the thumb keeps it in place, a touch on the track jumps there
          if (newOffset in currentOffset..(thumbSize + currentOffset)) {
            // A touch on the thumb only records where the thumb starts, so the list does not
            // scroll.
            latestDragOffset = currentOffset.coerceIn(0f, maxThumbOffset(thumbSize))
            setDragOffset(currentOffset)
          } else {
            // A touch elsewhere on the track moves the thumb to that point and scrolls the list to
            // match.
            latestDragOffset = newOffset.coerceIn(0f, maxThumbOffset(thumbSize))
            setDragOffset(newOffset)
            setScrollOffset(
              listState = listState,
              newOffset = newOffset,
              normalizedThumbSize = normalizedThumbSize,
              thumbMinHeight = lazyColumnScrollbarProperties.thumbMinHeight,
              setScrollToItem = setScrollToItem
            )
          }
          setSelected(true)
        },
        onDragStopped = { setSelected(false) }
      )
  )
}

/**
 * The scrolled share is the first item's index plus its hidden part, divided by the item count.
 * For example, index 10, half hidden, 100 items gives 0.105 before toThumbPosition. The result is
 * 0 for an empty list or when nothing is visible.
 */
fun calculateNormalizedOffsetPosition(
  listState: LazyListState,
  firstVisibleItem: LazyListItemInfo?,
  reverseLayout: Boolean,
  thumbMinHeight: Float,
  normalizedThumbSize: Float
): Float {
  val layoutInfo = listState.layoutInfo
  val totalItemsCount = layoutInfo.totalItemsCount
  if (totalItemsCount != 0 && layoutInfo.visibleItemsInfo.isNotEmpty() && firstVisibleItem != null) {
    return toThumbPosition(
      (firstVisibleItem.index + hiddenFraction(firstVisibleItem, listState.firstVisibleItemScrollOffset)) / totalItemsCount,
      normalizedThumbSize,
      thumbMinHeight,
      reverseLayout
    )
  }
  return 0f
}

/**
 * The visible count is reduced by the sticky header and by the hidden parts of the first and last
 * items. For example, 8 visible items with 0.25 hidden at the top and 0.5 at the bottom, out of
 * 100, give 0.0725. The result is 0 for an empty list.
 */
fun calculateNormalizedThumbSize(
  listState: LazyListState,
  isStickyHeaderInAction: Boolean,
  firstVisibleItem: LazyListItemInfo?
): Float {
  val layoutInfo = listState.layoutInfo
  val visibleItems = layoutInfo.visibleItemsInfo
  if (layoutInfo.totalItemsCount != 0 && firstVisibleItem != null) {
    val hiddenTop = hiddenFraction(firstVisibleItem, listState.firstVisibleItemScrollOffset)
    val hiddenBottom = 1f - visibleFraction(visibleItems.last(), layoutInfo.viewportEndOffset)
    return (visibleItems.size - (if (isStickyHeaderInAction) 1 else 0) - hiddenTop - hiddenBottom) /
      layoutInfo.totalItemsCount
  }
  return 0f
}

/**
 * Scales the offset by the item count before toItemPosition. For example, 0.3 of 100 items passes
 * 30. The result is split into a whole index and the fraction of that item.
 */
fun setScrollOffset(
  listState: LazyListState,
  newOffset: Float,
  normalizedThumbSize: Float,
  thumbMinHeight: Float,
  setScrollToItem: (Int, Float) -> Unit
) {
  val exactIndex = toItemPosition(
    listState.layoutInfo.totalItemsCount * newOffset,
    normalizedThumbSize,
    thumbMinHeight
  )
  // floor rather than toInt: -0.5 gives index -1, which setScrollToItem rejects, where toInt would
  // give 0.
  val index = floor(exactIndex).toInt()
  val reminder = exactIndex - floor(exactIndex)
  setScrollToItem(index, reminder)
}
