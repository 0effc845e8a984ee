/*
 * Maps a connection context, either a community or an event, onto the matching qualification scope
 * and copies its id and name.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.QualificationScope
import app.connection2.ConnectionContext

class ConnectionContextConverter {
    fun toConnectionContext(connectionContext: ConnectionContext): QualificationScope {
        // The when has no else branch, so every ConnectionContext case must be listed here, and a
        // new case would stop this compiling.
        return when (connectionContext) {
            is ConnectionContext.Community -> QualificationScope.CommunityScope(
                communityId = connectionContext.communityId,
                communityName = connectionContext.communityName
            )

            is ConnectionContext.Event -> QualificationScope.EventScope(
                eventId = connectionContext.eventId,
                eventName = connectionContext.eventName
            )
        }
    }
}
