package app.eventview

import app.event.LayoutMode
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout

/**
 * A layout the app does not know gives null; readers fall back to a list.
 */
class EventViewsLayoutConverter {
    fun convert(layout: Core_EventViewsLayout?): LayoutMode? = when (layout) {
        Core_EventViewsLayout.GRID -> LayoutMode.GRID
        Core_EventViewsLayout.LIST -> LayoutMode.LIST
        else -> null
    }
}
