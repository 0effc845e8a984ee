/*
 * Draws a background beneath each RecyclerView child whose view type passes the predicate, so that
 * consecutive matching items read as one rounded section. For every attached child it checks the
 * adapter positions on either side. It then picks the top, bottom, center or standalone drawable
 * and sizes it to the child's decorated bounds.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class SectionItemDecoration(
    private val drawables: ItemDecorationDrawables,
    private val backgroundUnderItemPredicate: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * This Rect is reused for every child on every draw, so no Rect is allocated per frame.
     */
    private val bounds: Rect = Rect()

    /**
     * For example, if positions 3 to 5 are decorated and 2 and 6 are not, 3 gets the top drawable,
     * 4 the center one and 5 the bottom one.
     */
    private fun chooseDrawable(itemOnPreviousPositionIsDecorable: Boolean, itemOnNextPositionIsDecorable: Boolean): Drawable {
        return when {
            itemOnPreviousPositionIsDecorable && itemOnNextPositionIsDecorable -> drawables.drawableForCenterItem
            itemOnPreviousPositionIsDecorable -> drawables.drawableForBottomItem
            itemOnNextPositionIsDecorable -> drawables.drawableForTopItem
            else -> drawables.drawableForItemWithoutSiblings
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        for (view in parent.children) {
            val position = parent.getChildAdapterPosition(view)
            // Children that have no adapter position are skipped, because their view type cannot
            // be looked up.
            if (position == RecyclerView.NO_POSITION) continue
            val type = adapter.getItemViewType(position)
            if (backgroundUnderItemPredicate(type)) {
                // The shape depends on whether the neighbouring items also get a background
                val itemOnPreviousPositionIsDecorable = position > 0 && backgroundUnderItemPredicate(adapter.getItemViewType(position - 1))
                val itemOnNextPositionIsDecorable = (position + 1) < adapter.itemCount && backgroundUnderItemPredicate(adapter.getItemViewType(position + 1))

                val drawable = chooseDrawable(itemOnPreviousPositionIsDecorable, itemOnNextPositionIsDecorable)

                parent.getDecoratedBoundsWithMargins(view, bounds)
                // Adding translationY keeps the background aligned with an item that is being
                // moved. Left and right come from the view itself, so horizontal decoration insets
                // and margins are not covered.
                val bottom = bounds.bottom + view.translationY.toInt()
                val top = bounds.top + view.translationY.toInt()
                drawable.setBounds(view.left, top, view.right, bottom)
                drawable.draw(canvas)
            }
        }
    }

}
