package com.dravono.apps.core.ui.utils

import androidx.recyclerview.widget.GridLayoutManager

// GridLayoutManager members under their R8 names, as `SpacingItemDecoration` calls them (RecyclerView's `n0` is `ui.list`'s).

/** `w3()`: `GridLayoutManager.getSpanCount()`. */
internal fun GridLayoutManager.w3(): Int = spanCount

/** `e()`: `GridLayoutManager.LayoutParams.getSpanIndex()`. */
internal fun GridLayoutManager.LayoutParams.e(): Int = spanIndex

/** `g()`: `GridLayoutManager.LayoutParams.getSpanSize()`. */
internal fun GridLayoutManager.LayoutParams.g(): Int = spanSize
