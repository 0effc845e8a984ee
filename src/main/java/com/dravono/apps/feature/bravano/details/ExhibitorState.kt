/*
 * ExhibitorState defaults its loading, error and hint fields to off, so a fresh state needs only
 * its content, and later changes copy it. ExhibitorAction is sealed, so a when over it covers
 * every action without an else branch, and adding an action forces each such when to handle it.
 * MeetingPair keeps a meeting's data next to the card built from it, so both travel together.
 */
package com.dravono.apps.feature.bravano.details

import app.event.SimpleLocationData
import app.meeting.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.feature.bravano.DisplayRuleManager
import exhibitorpage.ExhibitorActivityArgs
import com.dravono.apps.feature.briledor.meet.Slot

// Written from ExhibitorViewModel: its state, its one-off actions and a meeting with its card.

/** The page's content, whether it is loading, the last error and whether the bookmark hint shows. */
data class ExhibitorState(
    val content: ExhibitorActivityArgs,
    val isLoading: Boolean = false,
    val error: ErrorMessage? = null,
    val showHint: Boolean = false,
)

/**
 * All subclasses live here. Each carries only the values its handler needs to navigate, share or
 * open a sheet.
 */
sealed class ExhibitorAction {
    /**
     * selectedSlot may be null while originalSlot never is, so the handler can tell a chosen slot
     * from none chosen.
     */
    data class SlotSelected(
        val exhibitorName: String,
        val selectedSlot: Slot?,
        val originalSlot: Slot,
        val eventId: String,
        val exhibitorId: String,
    ) : ExhibitorAction()

    data class Autobookmark(val exhibitorName: String) : ExhibitorAction()
    data class Share(val link: String) : ExhibitorAction()
    data class OpenLocation(val location: DisplayRuleManager) : ExhibitorAction()
    data class OpenMap(val url: String, val exhibitorId: String, val locationName: String, val eventId: String) : ExhibitorAction()
    data class SocialLinks(
        val externalLocation: String?,
        val exhibitorId: String,
        val exhibitorName: String,
        val eventId: String,
        val locations: List<SimpleLocationData>,
    ) : ExhibitorAction()

    /**
     * eventId and exhibitorName may be null, and only exhibitorId is required to start the
     * discussion.
     */
    data class Discussion(val exhibitorId: String, val eventId: String?, val exhibitorName: String?) : ExhibitorAction()
    data class OpenMeeting(val meetingId: String) : ExhibitorAction()
    data class MeetingDetails(val meetingId: String, val eventId: String, val showActionButtons: Boolean) : ExhibitorAction()
    data class TimeConflict(val eventId: String, val sessionId: String) : ExhibitorAction()
    /**
     * userId is nullable, so sharing works without a known user.
     */
    data class SocialShare(val exhibitorId: String, val userId: String?) : ExhibitorAction()
    /**
     * Holds the same three values as ExhibitorIdentifier's context, exhibitorId and carouselName.
     */
    data class ViewAll(val context: ExhibitorCarouselContext, val exhibitorId: String, val carouselName: String?) : ExhibitorAction()
    data class Website(val url: String) : ExhibitorAction()
}

/** A meeting of the page with the card that shows it. */
data class MeetingPair(
    val meeting: MeetingDataWithAgendaConflictStatus,
    val participantMeeting: ParticipantBookedMeeting,
)
