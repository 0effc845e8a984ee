/*
 * Maps a session context, either event or community, onto bookmark targets, content contexts and
 * screen contexts, and extracts its event id.
 */
package com.dravono.apps.core.ui.utils

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import session.BookmarkTarget

/**
 * A community maps to a single community target without its id, unlike the content and screen
 * mappings.
 */
internal fun SessionContext.toSessionFilter(): BookmarkTarget {
    return when (this) {
        is SessionContext.Event -> BookmarkTarget.Event(eventId)
        is SessionContext.Community -> BookmarkTarget.Community
    }
}

/**
 * Null for community contexts, so callers can branch without the exception that requireEventId
 * throws.
 */
internal val SessionContext.eventId: String?
    get() {
        return when (this) {
            is SessionContext.Event -> eventId
            is SessionContext.Community -> null
        }
    }

internal fun SessionContext.toContentContext(): ContentContext {
    return when (this) {
        is SessionContext.Event -> ContentContext.Event(eventId)
        is SessionContext.Community -> ContentContext.Community(communityId)
    }
}

/**
 * Use only where an event context is guaranteed; a community context throws
 * IllegalArgumentException.
 */
internal fun SessionContext.requireEventId(): String {
    return when (this) {
        is SessionContext.Event -> eventId
        is SessionContext.Community -> throw IllegalArgumentException("Unable to to get eventId with community context")
    }
}

internal fun SessionContext.toScreenContext(): ScreenContext {
    return when (this) {
        is SessionContext.Event -> ScreenContext.EventId(eventId)
        is SessionContext.Community -> ScreenContext.CommunityId(communityId)
    }
}
