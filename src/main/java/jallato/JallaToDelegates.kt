/*
 * Renders every location row. The binding is inflated once per holder, and each bind sets the
 * label, shows the map hint only for clickable items, tints the label, and attaches or clears the
 * click handler.
 */
package jallato

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.toColorStateList
import jallato.databinding.JallaToItemBinding

/**
 * Single delegate, because every row in this list is an JallaToItem.
 */
fun createDelegate(callback: JallaToCallback): AdapterDelegate<List<JallaToItem>> =
    jallaTo(callback)

private fun jallaTo(callback: JallaToCallback) =
    adapterDelegateViewBinding<JallaToItem, JallaToItem, JallaToItemBinding>(
        { layoutInflater, root -> JallaToItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // Every bind runs the full bindItems pass, so each view property is set explicitly for
        // both clickable and non-clickable items.
        bind {
            bindItems(this, callback, it)
        }
    }

private fun bindItems(
    vh: AdapterDelegateViewBindingViewHolder<JallaToItem, JallaToItemBinding>,
    callback: JallaToCallback,
    items: List<Any>
) {
    with(vh) {
        binding.label.text = item.label
        binding.seeOnMap.isVisible = item.clickable
        // The colour is resolved from the holder's context, and the same value tints both the
        // label's compound drawables and its text.
        val tintColor = ContextCompat.getColor(context, ColorPalette.tint)
        TextViewCompat.setCompoundDrawableTintList(binding.label, tintColor.toColorStateList())
        binding.label.setTextColor(tintColor)
        // Setting null for non-clickable items matters because holders are recycled: a listener
        // left over from a clickable row would otherwise still fire.
        binding.root.setOnClickListener(
            if (item.clickable) {
                View.OnClickListener { callback.onLocationClicked(item.id) }
            } else {
                null
            }
        )
    }
}
