package com.dravono.apps.core.ui.base.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** `m2()` of LinearLayoutManager under its R8 name, as ScrollPositionHelper calls it: `findFirstVisibleItemPosition()`. */
internal fun LinearLayoutManager.m2(): Int = findFirstVisibleItemPosition()

/** `K1(position)` of RecyclerView's LayoutManager under its R8 name, as ScrollPositionHelper calls it: `scrollToPosition(position)`. */
internal fun RecyclerView.LayoutManager.K1(position: Int) = scrollToPosition(position)
