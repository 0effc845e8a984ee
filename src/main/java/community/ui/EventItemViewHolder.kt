/*
 * Binds one event row onto a prebuilt EventViews set instead of inflating its own layout, and
 * reports taps through EventCallbacks. bind branches on the concrete kind of view set: the general
 * kind gets image, title, date range and virtual badge, while the suggested kind wraps a general
 * set and also paints its arrow button and top bar in the palette's primary colour.
 */
package community.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.community.EventItem
import app.theme2.AppColoring
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.DrawableRes
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.getViewHolderContext
import imageloading.ImageLoader
import ui.list.BaseViewHolder

class EventItemViewHolder(
    private val views: EventViews,
    private val callbacks: EventCallbacks
) : BaseViewHolder<EventItem>(views.rootView) {
    
    private val dateFormatter = createDateFormatter()

    override fun bind(item: EventItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // The listener is replaced on every bind so the lambda captures the item now shown, not
        // one from an earlier recycle.
        itemView.setOnClickListener { onItemClick(item, it) }
        
        when (views) {
            is GeneralEventItemViews -> {
                bindViews(views, coloring.textColor, item)
            }
            is SuggestedEventItemViews -> {
                bindViews(views.eventItemViews, coloring.textColor, item)
                // The arrow and top bar use the fixed primary palette colour, not the AppColoring
                // passed in.
                views.arrowButton.backgroundTintList = ContextCompat.getColor(
                    getViewHolderContext(),
                    ColorPalette.primary
                ).toColorStateList()
                val colorId = ContextCompat.getColor(getViewHolderContext(), ColorPalette.primary)
                views.topBarView.setBackgroundColor(colorId)
            }
        }
    }
    
    private fun onItemClick(item: EventItem, view: View) {
        callbacks.onEventClicked(item)
    }
    
    private fun bindViews(views: GeneralEventItemViews, textColor: Int, item: EventItem) {
        ImageLoader.load(
            views.bannerImage,
            item.imageUrl,
            DrawableRes.iconLogo
        )
        views.titleText.text = item.title
        views.dateText.text = dateFormatter.formatRange(item.beginDate, item.endDate)
        // The badge shows only for EventType.VIRTUAL and is hidden for every other type.
        views.virtualBadgeText.isVisible = item.eventType == EventType.VIRTUAL
        views.titleText.setTextColor(textColor)
    }
    
    companion object {

        fun create(views: EventViews, callbacks: EventCallbacks): EventItemViewHolder {
            return EventItemViewHolder(views, callbacks)
        }
    }
}
