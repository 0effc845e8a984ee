/*
 * Wraps converted session fragments with a conflict flag; SessionDetailsConverter does the
 * conversion, and only the event path can set the flag.
 */
package session

import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict

internal class SessionDetailsMapper(
    private val sessionDetailsConverter: SessionDetailsConverter
) {
    fun mapSessionBasicInfo(
        sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity
    ): SessionDetailsWithConflictStatus {
        // Community sessions always get the flag set to false.
        return SessionDetailsWithConflictStatus(
            sessionDetails = sessionDetailsConverter.convertCommunitySession(sessionBasicInfoWithCommunity),
            showUserAgendaConflicts = false
        )
    }

    fun mapSessionDetailsWithConflicts(
        sessionDetailsWithAgendaConflict: SessionDetailsWithAgendaConflict, eventId: String
    ): SessionDetailsWithConflictStatus {
        // A null withEvent throws IllegalArgumentException rather than returning partial details.
        val withEvent = requireNotNull(sessionDetailsWithAgendaConflict.withEvent)
        // The flag is true only for a non-null, non-empty conflict list; for example, one conflict
        // gives true, while null or empty gives false.
        return SessionDetailsWithConflictStatus(
            sessionDetails = sessionDetailsConverter.convertEventSession(
                sessionDetailsWithAgendaConflict.sessionBasicInfo,
                withEvent.sessionWithEvent,
                eventId
            ),
            showUserAgendaConflicts = !withEvent.userAgendaConflict.userAgendaConflicts.isNullOrEmpty()
        )
    }
}
