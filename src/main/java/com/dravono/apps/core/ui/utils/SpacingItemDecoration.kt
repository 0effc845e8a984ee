/*
 * Adds spacing around grid items in a RecyclerView. Decorated items get half the spacing on top,
 * bottom and inner sides, so two neighbours add up to one full spacing. Outer column edges get the
 * full spacing only with includeEdge, else zero. The predicate picks, by adapter position, which
 * items are decorated.
 */
package com.dravono.apps.core.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val validateIfTypeShouldBeDecorated: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    private val edgeSpacing get() = if (includeEdge) spacing else 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Undecorated items keep the zero offsets set by super. Position −1 skips the predicate
        // and is still decorated.
        if (position >= 0 && !validateIfTypeShouldBeDecorated(position)) return
        // Requires a GridLayoutManager; any other layout manager makes this cast throw.
        val layoutManager: GridLayoutManager = parent.layoutManager as GridLayoutManager
        val totalSpanCount = layoutManager.spanCount
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val spanSize = layoutParams.spanSize

        // Example, spacing 16 with 3 spans and includeEdge: span 0 gets left 16 / right 8, span 1
        // gets 8 / 8, span 2 gets 8 / 16. An item spanning all three columns gets 16 on both
        // sides.
        val left = if (spanIndex == 0) edgeSpacing else (spacing / 2)
        val right = if (spanIndex + spanSize == totalSpanCount) edgeSpacing else (spacing / 2)

        outRect.top = (spacing / 2)
        outRect.bottom = (spacing / 2)
        outRect.left = left
        outRect.right = right
    }
}
