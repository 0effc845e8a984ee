package com.dravono.apps.core.ui.base.carousel

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// AndroidX members under the R8 names the carousel calls.

/** RecyclerView.Adapter's `notifyItemRemoved(position)`. */
internal fun RecyclerView.Adapter<*>.K(position: Int) = notifyItemRemoved(position)

/** ViewPager2's `registerOnPageChangeCallback(callback)`. */
internal fun ViewPager2.g(callback: ViewPager2.OnPageChangeCallback) = registerOnPageChangeCallback(callback)
