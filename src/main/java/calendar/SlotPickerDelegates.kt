/*
 * Defines list delegates for four slot picker row kinds: slot, placeholder, error with a retry
 * button, and empty. Each builder gives b_2 four lambdas: one inflates the row binding with
 * attachToParent false, one picks the row by the element's class, one is a setup block that takes
 * the holder, and one makes a LayoutInflater from its argument's context. Public wrappers expose
 * the private builders. Slot and retry rows use the app coloring and SlotPickerCallbacks, while
 * placeholder and empty rows need neither.
 */
package calendar

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import bl.a_2
import bl.b_2
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.briledor.meet.slotpicker.EmptyItem
import com.dravono.apps.feature.briledor.meet.slotpicker.ErrorItem
import com.dravono.apps.feature.briledor.meet.slotpicker.PlaceholderItem
import com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotElement
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotItem
import databinding.EmptyBinding
import databinding.PlaceholderBinding
import databinding.RetryBinding
import databinding.SlotItemBinding
import ui.list.ColoredListItem

/**
 * Passes holder.Q a block that forwards its list argument to bindSlotData as items.
 */
private fun bindSlot(appColoringProvider: ColoredListItem, callbacks: SlotPickerCallbacks, holder: a_2<*, *>) =
    holder.Q { bindSlotData(holder, appColoringProvider, callbacks, it) }

/**
 * Casts the holder's item to SlotItem and its binding to SlotItemBinding, so it must only run for
 * rows that the slot type test accepted, or the casts throw ClassCastException. The row's root
 * background must be a RippleDrawable, because its ripple is tinted with the primary color.
 */
private fun bindSlotData(holder: a_2<*, *>, appColoringProvider: ColoredListItem, callbacks: SlotPickerCallbacks, items: List<Any>) {
    val slotDetails = (holder.U() as SlotItem).slot
    (holder.R() as SlotItemBinding).run {
        title.text = slotDetails.timeText
        duration.text = slotDetails.durationText
        (holder.R() as SlotItemBinding).root.background.apply {
            (this@apply as RippleDrawable).setColor(appColoringProvider.appColoring.primaryColor.toColorStateList())
        }
        (holder.R() as SlotItemBinding).root.setOnClickListener {
            // The listener is set again on every bind, so a reused row reports the id of the slot
            // it shows now.
            callbacks.onSlotSelected(slotDetails.id)
        }
    }
}

/**
 * Matches only PlaceholderItem elements, and its setup does nothing but set the placeholder
 * background.
 */
private fun buildPlaceholderDelegate(): AdapterDelegate<List<SelectSlotElement>> = b_2<PlaceholderItem, SelectSlotElement, PlaceholderBinding>(
    { layoutInflater, parent -> PlaceholderBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is PlaceholderItem },
    { holder -> bindPlaceholder(holder) },
    { LayoutInflater.from(it.context) }
)

private fun bindPlaceholder(holder: a_2<*, *>) {
    (holder.R() as PlaceholderBinding).placeholderLayout.run {
        // getDrawable needs a Context, and holder.T() supplies it here.
        background = ContextCompat.getDrawable(holder.T(), ImageResources.placeholderBackground)
    }
}

/**
 * These public functions forward to the private builders, so callers get AdapterDelegate instances
 * without reaching the builders.
 */
fun retryDelegate(
    appColoringProvider: ColoredListItem,
    callbacks: SlotPickerCallbacks
) = buildRetryDelegate(appColoringProvider, callbacks)

fun emptyDelegate() = buildEmptyDelegate()

fun slotDelegate(
    appColoringProvider: ColoredListItem,
    callbacks: SlotPickerCallbacks,
) = buildSlotDelegate(appColoringProvider, callbacks)

fun placeholderDelegate() = buildPlaceholderDelegate()

private fun buildRetryDelegate(appColoringProvider: ColoredListItem, callbacks: SlotPickerCallbacks): AdapterDelegate<List<SelectSlotElement>> = b_2<ErrorItem, SelectSlotElement, RetryBinding>(
    { layoutInflater, parent -> RetryBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is ErrorItem },
    { holder ->
        (holder.R() as RetryBinding).retryButton.setOnClickListener {
            // A tap on the retry button is reported through onCancel on the callbacks.
            callbacks.onCancel()
        }
        // The click listener is set directly in the setup lambda, while the button coloring goes
        // in the block passed to holder.Q.
        holder.Q { bindRetryButton(holder, appColoringProvider, it) }
    },
    { LayoutInflater.from(it.context) }
)

private fun bindRetryButton(holder: a_2<*, *>, appColoringProvider: ColoredListItem, items: List<Any>) {
    (holder.R() as RetryBinding).retryButton.applyColoring(appColoringProvider.appColoring)
}

/**
 * Empty rows have an empty setup block, so the inflated layout is shown as it is.
 */
private fun buildEmptyDelegate(): AdapterDelegate<List<SelectSlotElement>> = b_2<EmptyItem, SelectSlotElement, EmptyBinding>(
    { layoutInflater, parent -> EmptyBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is EmptyItem },
    { _ -> },
    { LayoutInflater.from(it.context) }
)

/**
 * Matches SlotItem elements and leaves all binding to bindSlot with the given coloring and
 * callbacks.
 */
private fun buildSlotDelegate(
    appColoringProvider: ColoredListItem,
    callbacks: SlotPickerCallbacks
): AdapterDelegate<List<SelectSlotElement>> = b_2<SlotItem, SelectSlotElement, SlotItemBinding>(
    { layoutInflater, parent -> SlotItemBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is SlotItem },
    { holder ->
        bindSlot(appColoringProvider, callbacks, holder)
    },
    { LayoutInflater.from(it.context) }
)
