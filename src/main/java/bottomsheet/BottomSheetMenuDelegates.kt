/*
 * Builds the one adapter delegate that shows a BottomSheetMenuItem as a button. It passes b_2 an
 * inflation lambda, a view-type check, a bind block and an inflater factory. The bind block sets
 * the button's text, colors, start icon and click listener, and a click forwards to the listener
 * passed in.
 */
package bottomsheet

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import bl.b_2
import com.dravono.apps.core.ui.ColorPalette
import app.ui.binding2.ButtonBinding

object BottomSheetMenuDelegates {

    fun createMenuDelegate(
        onItemClickListener: (BottomSheetMenuItem) -> Unit
    ): AdapterDelegate<List<BottomSheetMenuItem>> =
        buildMenuDelegate(onItemClickListener)

    private fun buildMenuDelegate(
        onItemClickListener: (BottomSheetMenuItem) -> Unit
    ): AdapterDelegate<List<BottomSheetMenuItem>> {

        return b_2<BottomSheetMenuItem, BottomSheetMenuItem, ButtonBinding>(
            { layoutInflater: LayoutInflater, root: ViewGroup -> ButtonBinding.inflate(layoutInflater, root, false) },
            { item: Any?, _: List<*>, _: Int -> item is BottomSheetMenuItem },
            {
                val defaultTextColor = ContextCompat.getColorStateList(T(), ColorPalette.menuItemTint)
                Q {
                    // A null tint falls back to the palette's menu item color list, so text and
                    // icon share one color either way.
                    val textColor = U().tint ?: defaultTextColor

                    R().button.text = U().title
                    R().button.setTextColor(textColor)
                    TextViewCompat.setCompoundDrawableTintList(R().button, textColor)
                    R().button.setCompoundDrawablesRelativeWithIntrinsicBounds(U().icon, null, null, null)

                    // U() is called when the click happens, not when the listener is set.
                    R().button.setOnClickListener {
                        onItemClickListener(U())
                    }
                }
            },
            ParentLayoutInflater.instance
        )
    }

    private class ParentLayoutInflater : (ViewGroup) -> LayoutInflater {

        companion object {
            val instance = ParentLayoutInflater()
        }

        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }
}
