/*
 * Adds a bottom gap after every row except the last and paints a filled bar over each visible
 * child with one Paint built up front.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TimeConflictDividerDecoration(
    private val marginBottomInPx: Int,
    private val dividerHeightInPx: Int,
    dividerColorInPx: Int
) : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = dividerColorInPx
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing adapter counts as zero items.
        val totalCount = parent.adapter?.itemCount ?: 0
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With 3 items, positions 0 and 1 get the gap and 2 does not; NO_POSITION (-1) for a
        // removed view is below the last index, so it still gets the gap when items exist.
        val isLastItem = adapterPosition >= totalCount - 1
        if (!isLastItem) {
            outRect.set(0, 0, 0, marginBottomInPx)
        } //else item is last one, keep no margin
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The margins stretch the bar vertically from above the top margin to below the bottom
            // margin.
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Vertical bar along the left edge of the child, dividerHeightInPx wide
            canvas.drawRect(
                child.left + params.leftMargin.toFloat(),
                child.top - params.topMargin.toFloat(),
                child.left + params.leftMargin + dividerHeightInPx.toFloat(),
                child.bottom + params.bottomMargin.toFloat(),
                dividerPaint
            )
        }
    }
}
