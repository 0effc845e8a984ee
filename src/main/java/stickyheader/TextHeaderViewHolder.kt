/*
 * Binds a StickyHeaderItem into a single-text row. It applies the chosen text size and either the
 * item's own color or the view's original colors.
 */
package stickyheader

import android.view.View
import android.view.ViewGroup
import app.ui.binding2.SingleTextBinding
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder
import app.ui.typography.TextSize

class TextHeaderViewHolder(
    binding: SingleTextBinding,
    private val textSize: TextSize,
) : BaseViewHolder<StickyHeaderItem>(binding.root) {
    private val titleView = binding.text
    /**
     * Captured at construction, before any bind, so a recycled holder can return to the layout's
     * colors after an item that set its own.
     */
    private val defaultTextColors = titleView.textColors

    override fun bind(item: StickyHeaderItem, coloring: AppColoring) {
        super.bind(item, coloring)
        titleView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        titleView.text = item.text
        // TextView's float setTextSize takes scaled pixels.
        titleView.textSize = textSize.sizeSp
        item.textColor?.also(titleView::setTextColor) ?: titleView.setTextColor(defaultTextColors)
    }

    companion object {
        fun create(parent: ViewGroup, textSize: TextSize = TextSize.H2): TextHeaderViewHolder {
            val viewBinding = SingleTextBinding.inflate(parent.getLayoutInflater(), parent, false)
            return TextHeaderViewHolder(viewBinding, textSize)
        }
    }
}
