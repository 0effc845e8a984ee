/*
 * Shows one EventItemView as a clickable row. The Factory inflates the binding, and bind fills the
 * icon, the title and a press ripple, all colored with item.color. Taps go to the ItemCallbacks
 * given at construction.
 */
package session.details.recycler

import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.dravono.apps.core.ui.R as CoreUiR
import ui.list.BaseViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.withAlpha
import app.event.sponsors.EventItemView
import app.theme2.AppColoring

import databinding.ItemActionBinding

import imageloading.loadImage as loadImageFromUrl

class ActionItemViewHolder(
    private val binding: ItemActionBinding,
    private val callbacks: ItemCallbacks
) : BaseViewHolder<EventItemView>(binding.root) {

    interface ItemCallbacks {
        fun onEventClicked(eventView: EventItemView)
    }

    override fun bind(item: EventItemView, coloring: AppColoring) {
        super.bind(item, coloring)
        with(binding) {
            iconImageView.loadImageFromUrl(item.iconUrl)
            // mutate() gives this view its own drawable state, so tinting one row's icon
            // background does not recolor other views that share it; a null background is skipped.
            iconImageView.background?.mutate()?.setTint(item.color)
            eventTitle.text = item.title
            eventTitle.setTextColor(item.color)

            // Ripple tinted with the item's colour
            val pressedColor = item.color.withAlpha(90)
            // A fresh drawable is loaded on each bind; if it is not a RippleDrawable, the safe
            // cast gives null and the row keeps its old background.
            val pressedDrawable = AppCompatResources.getDrawable(getViewHolderContext(), CoreUiR.drawable.ripple_background)
            (pressedDrawable as? RippleDrawable)?.let {
                // Mutated before setColor so the tint stays on this row's copy only.
                it.mutate()
                it.setColor(pressedColor.toColorStateList())
                itemView.background = it
            }

            // The listener captures this bind's item, so a recycled holder reports the item it now
            // shows.
            itemView.setOnClickListener { callbacks.onEventClicked(item) }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: ItemCallbacks): ActionItemViewHolder {
            val binding = ItemActionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ActionItemViewHolder(binding, callbacks)
        }
    }

}
