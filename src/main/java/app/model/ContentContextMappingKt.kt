/*
 * Maps a ContentContext, either a Community or an Event, onto the matching variant of several
 * other context types. Each function is an exhaustive when without an else branch. So any new
 * ContentContext subtype must be handled in all five before the code compiles again.
 */
package app.model

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.data.model.PersonContext
import app.exhibitor.BookmarkUpdate

/**
 * Every bookmark update built here uses BookmarkState.DefaultSource; only the variant and the id
 * come from the context.
 */
fun ContentContext.toSourceContext(): BookmarkUpdate = when (this) {
    is ContentContext.Community -> BookmarkUpdate.Community(
        bookmark = BookmarkState.DefaultSource,
        communityId = communityId
    )
    is ContentContext.Event -> BookmarkUpdate.Event(eventId, BookmarkState.DefaultSource)
}

fun ContentContext.toPersonContext(): PersonContext = when (this) {
    is ContentContext.Community -> PersonContext.Community(communityId)
    is ContentContext.Event -> PersonContext.Event(eventId)
}

fun ContentContext.toScreenContext(): ScreenContext = when (this) {
    is ContentContext.Community -> ScreenContext.CommunityId(communityId)
    is ContentContext.Event -> ScreenContext.EventId(eventId)
}

/**
 * Like toSourceContext, the session context always gets BookmarkState.DefaultSource.
 */
fun ContentContext.toSessionContext(): SessionContext = when (this) {
    is ContentContext.Community -> SessionContext.Community(communityId, BookmarkState.DefaultSource)
    is ContentContext.Event -> SessionContext.Event(eventId, BookmarkState.DefaultSource)
}

/**
 * Community contexts give null, so callers get an event id only for Event contexts.
 */
fun ContentContext.toEventIdOrNull(): String? = when (this) {
    is ContentContext.Community -> null
    is ContentContext.Event -> eventId
}
