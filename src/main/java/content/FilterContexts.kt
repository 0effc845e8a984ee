package content

import com.dravono.apps.core.data.model.ContentContext
import paging.FilterContext

/** The list is read at the event, or in the community by its view alone (no event id); tracking names the event only at an event. */
fun ContentContext.toFilterContext(): FilterContext = when (this) {
    is ContentContext.Event -> FilterContext(eventId, eventId)
    is ContentContext.Community -> FilterContext("", null)
}
