/*
 * Builds the two delegates that SlotAdapter registers: one for section headers and one for
 * tappable slot cells. Each passes b_2 an inflating lambda, a type check on the list item, a setup
 * block and a factory that takes a LayoutInflater from the parent's context. The public functions
 * only forward to the private builders.
 */
package meet.slots

import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.binding2.PlainTextBinding
import bl.b_2
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.briledor.meet.ListItem
import databinding.SlotItemBinding
import ui.list.ColoredListItem
import java.util.Locale

fun headerDelegate(): AdapterDelegate<List<ListItem>> {
    return createHeaderDelegate()
}

fun cardDelegate(
    appColoringProvider: ColoredListItem,
    onSlotSelectedListener: (String) -> Unit
): AdapterDelegate<List<ListItem>> {
    return createCardDelegate(appColoringProvider, onSlotSelectedListener)
}

private fun createHeaderDelegate(): AdapterDelegate<List<ListItem>> {
    // Both delegates match on the item's type alone and ignore the items list and the position.
    return b_2(
        { layoutInflater, viewParent ->
            PlainTextBinding.inflate(layoutInflater, viewParent, false)
        },
        { item, items, position ->
            item is ListItem.Header
        },
        {
            val holder = this
            // Uppercases only the first character, using Locale.ROOT so the result does not depend
            // on the device locale. For example, "morning" becomes "Morning", and an empty title
            // stays empty.
            holder.Q { list ->
                (holder.R() as PlainTextBinding).text.text =
                    (holder.U() as ListItem.Header).title.replaceFirstChar { firstChar ->
                        firstChar.uppercase(
                            Locale.ROOT
                        )
                    }
            }
        },
        { viewParent ->
            LayoutInflater.from(viewParent.context)
        }
    )
}

private fun createCardDelegate(
    appColoringProvider: ColoredListItem,
    onSlotSelectedListener: (String) -> Unit
): AdapterDelegate<List<ListItem>> = b_2(
    { layoutInflater, viewParent ->
        SlotItemBinding.inflate(layoutInflater, viewParent, false)
    },
    { item, items, position ->
        item is ListItem.SlotItem
    },
    {
        val holder = this
        // Fills in the duration and time texts and tints the ripple with the accent color. The
        // background cast assumes the layout's root background is a RippleDrawable.
        holder.Q { list ->
            with((holder.U() as ListItem.SlotItem).data) {
                (holder.R() as SlotItemBinding).duration.text = durationText
                (holder.R() as SlotItemBinding).title.text = timeText
                ((holder.R() as SlotItemBinding).root.background as RippleDrawable).setColor(appColoringProvider.colors2.accentColor.toColorStateList())
                (holder.R() as SlotItemBinding).root.setOnClickListener {
                    // Sends the slot's id to the listener, which SlotCardViewHolder routes to
                    // SlotCallbacks.onSlotSelected.
                    onSlotSelectedListener(id)
                }
            }
        }
    },
    { viewParent ->
        LayoutInflater.from(viewParent.context)
    }
)
