/*
 * Tests whether a program is the session named by an id and a context. The ids must be equal. Any
 * two community contexts match, and event contexts match only when both carry the same eventId.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import com.dravono.apps.core.data.model.session.SessionContext
import app.listing.Program

object SessionBookmarkMatcher {
    fun matches(
        program: Program,
        sessionId: String,
        sessionContext: SessionContext,
    ): Boolean {
        if (program.id != sessionId) return false
        return when (sessionContext) {
            is SessionContext.Community -> program.sessionContext is SessionContext.Community
            is SessionContext.Event -> {
                val programContext = program.sessionContext
                programContext is SessionContext.Event && sessionContext.eventId == programContext.eventId
            }
        }
    }
}
