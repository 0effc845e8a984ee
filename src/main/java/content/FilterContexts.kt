package content

import com.dravono.apps.core.data.model.ContentContext
import paging.FilterContext

/** The list is read for the event or the community; tracking names the event only at an event. */
fun ContentContext.toFilterContext(): FilterContext = when (this) {
    is ContentContext.Event -> FilterContext(eventId, eventId)
    is ContentContext.Community -> FilterContext(communityId, null)
}
