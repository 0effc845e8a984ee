/*
 * Pins the current section's header at the top of a RecyclerView and lets the next header push it
 * up. After the items are drawn, the header for the first visible child is fetched, measured and
 * laid out at the origin. The child at the header's bottom edge is then found. If that child is a
 * header, the pinned one is shifted up by the overlap; otherwise it is drawn in place.
 */
package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class StickyHeaderDecoration(
    private val stickyHeaderProvider: StickyHeaderProvider,
) : RecyclerView.ItemDecoration() {
    private fun drawHeader(canvas: Canvas, currentHeader: View, nextHeader: View) {
        // The header is laid out at top 0, so its bottom equals its height. With a height of 48
        // and the next header's top at 30, deltaY is -18 and the pinned header slides 18 px up.
        val deltaY = (nextHeader.top - currentHeader.height).toFloat()
        // Restoring in finally keeps the translation from leaking into later drawing, even if draw
        // throws.
        val saveCount = canvas.save()
        canvas.translate(0f, deltaY)
        try {
            currentHeader.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun layoutHeader(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is fixed to the list's width, while height is unspecified so the header takes its
        // natural height. The child specs subtract the list's padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        header.measure(childWidthSpec, childHeightSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    private fun findHeaderPosition(view: View, parent: RecyclerView): Int? {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // NO_POSITION becomes null so callers skip that child.
        return if (childAdapterPosition == RecyclerView.NO_POSITION) null else childAdapterPosition
    }

    private fun findHeaderAtContactPoint(parent: RecyclerView, contactPointY: Int): View? {
        val rect = Rect()
        val count = parent.childCount
        for (i in 0 until count) {
            val view = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(view, rect)
            // Top is inclusive and bottom exclusive, so a child whose top equals the contact point
            // wins over the one whose bottom ends there.
            if (rect.bottom > contactPointY && rect.top <= contactPointY) {
                return view
            }
        }
        return null
    }

    private fun findFirstHeaderPosition(parent: RecyclerView): Int? {
        // An empty list yields null, and no header is drawn.
        val view = parent.getChildAt(0) ?: return null
        return findHeaderPosition(view, parent)
    }

    private fun findStickyHeaderView(parent: RecyclerView): View? {
        return findFirstHeaderPosition(parent)?.let {
            stickyHeaderProvider.getHeaderView(it, parent)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val header = findStickyHeaderView(parent) ?: return
        layoutHeader(parent, header)
        val headerNextView = findHeaderAtContactPoint(parent, header.bottom) ?: return
        val headerNextPosition = findHeaderPosition(headerNextView, parent)
        if (headerNextPosition != null && stickyHeaderProvider.isHeaderPosition(headerNextPosition, parent)) {
            drawHeader(canvas, header, headerNextView)
            return
        }
        header.draw(canvas)
    }
}
