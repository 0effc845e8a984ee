/*
 * Provides small ViewPager2 helpers: one turns off overscroll on the inner RecyclerView, and one
 * sets the offscreen page limit.
 */
package ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Does nothing if the first child is not a RecyclerView.
 */
fun ViewPager2.disableOverScroll() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

fun ViewPager2.setPageLimit(limit: Int) {
    offscreenPageLimit = limit
}
