package com.dravono.apps.core.ui.utils

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

// RecyclerView members under their R8 names, as `SpacingItemDecoration` calls them.

/** `n0(view)`: `RecyclerView.getChildAdapterPosition(view)`. */
internal fun RecyclerView.n0(view: View): Int = getChildAdapterPosition(view)

/** `w3()`: `GridLayoutManager.getSpanCount()`. */
internal fun GridLayoutManager.w3(): Int = spanCount

/** `e()`: `GridLayoutManager.LayoutParams.getSpanIndex()`. */
internal fun GridLayoutManager.LayoutParams.e(): Int = spanIndex

/** `g()`: `GridLayoutManager.LayoutParams.getSpanSize()`. */
internal fun GridLayoutManager.LayoutParams.g(): Int = spanSize
