/*
 * Inflates and binds a card-style event row from an EventBinding, drawing the banner, title, date
 * range and virtual badge and tinting the card from AppColoring. Clicks on the row and on the card
 * background both end in the same EventCallbacks.onEventClicked call.
 */
package community.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.community.EventItem
import app.theme2.AppColoring
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.base.DrawableRes
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import databinding.EventBinding
import imageloading.ImageLoader
import ui.list.BaseViewHolder

class EventViewHolder private constructor(
    private val binding: EventBinding,
    callbacks: EventCallbacks
) : BaseViewHolder<EventItem>(binding.root) {
    
    private val dateFormatter = createDateFormatter()

    init {
        // The listener is set once and reads the item property only when clicked, so it reports
        // whichever item is bound at that moment.
        itemView.setOnClickListener { callbacks.onEventClicked(item) }
        // Card taps are forwarded to itemView.performClick so they reach the row listener above.
        binding.cardBackground.setOnClickListener { onRootClick(it) }
    }

    override fun bind(item: EventItem, coloring: AppColoring) {
        super.bind(item, coloring)
        ImageLoader.load(
            binding.bannerImage,
            item.imageUrl,
            DrawableRes.iconLogo
        )
        // No separator above the first item
        binding.separatorView.isVisible = bindingAdapterPosition > 0
        binding.titleText.text = item.title
        // The formatter is created once per holder in the field initializer and reused on every
        // bind.
        binding.dateText.text = dateFormatter.formatRange(item.beginDate, item.endDate)
        binding.virtualBadgeText.isVisible = item.eventType == EventType.VIRTUAL
        binding.cardBackground.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.titleText.setTextColor(coloring.textColor)
    }
    
    private fun onRootClick(view: View) {
        itemView.performClick()
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: EventCallbacks): EventViewHolder {
            val binding = EventBinding.inflate(parent.getLayoutInflater(), parent, false)
            
            return EventViewHolder(binding, callbacks)
        }
    }
}
