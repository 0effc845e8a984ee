/*
 * Adds fixed pixel margins around list items, optionally only for view types that the predicate
 * accepts. The secondary constructor takes dp values and converts them with the context before
 * delegating, so both paths store pixels. getItemOffsets sets all four sides together or leaves
 * the rect untouched.
 */
package ui.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.dpToPx

class MarginItemDecoration(

    topInPx: Int = 0,
    leftInPx: Int = 0,
    rightInPx: Int = 0,
    bottomInPx: Int = 0,
    private val shouldApplyMargin: (Int) -> Boolean = { true },
) : RecyclerView.ItemDecoration() {

    constructor(
        context: Context,
        top: Float = 0f,
        left: Float = 0f,
        right: Float = 0f,
        bottom: Float = 0f,
        shouldApplyMargin: (Int) -> Boolean = { true },
    ) : this(
        topInPx = context.dpToPx(top),
        leftInPx = context.dpToPx(left),
        rightInPx = context.dpToPx(right),
        bottomInPx = context.dpToPx(bottom),
        shouldApplyMargin = shouldApplyMargin,
    )

    private val top = topInPx
    private val left = leftInPx
    private val right = rightInPx
    private val bottom = bottomInPx

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Without an adapter, no view type can be checked, so no margin is applied.
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // Views without a known position get the margin as well
        if (position == RecyclerView.NO_POSITION || shouldApplyMargin(adapter.getItemViewType(position))) {
            // These offsets are added around the child. For example, a bottom of 8 px adds 8 px
            // below each accepted row.
            outRect.top = top
            outRect.left = left
            outRect.right = right
            outRect.bottom = bottom
        }
    }
}
