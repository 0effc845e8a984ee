package details

import android.view.View
import ui.list.ColoredListItem

/** Colours the place sheet's handle (its partly shown part) with the screen's primary colour. */
class PartialDetailsBinder(private val coloredListItem: ColoredListItem) {
    fun bind(view: View) {
        view.setBackgroundColor(coloredListItem.coloring.primaryColor)
        coloredListItem.setColoringListener { view.setBackgroundColor(it.primaryColor) }
    }
}
