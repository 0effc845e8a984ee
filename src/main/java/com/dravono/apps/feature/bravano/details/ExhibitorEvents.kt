package com.dravono.apps.feature.bravano.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.maps2.MapViewData
import com.dravono.apps.feature.bravano.DisplayRuleManager
import com.dravono.apps.feature.bravano.ExhibitorLinkEvent
import com.dravono.apps.feature.briledor.meet.Slot
import jallato.SimpleJallaTo

/**
 * Written from its caller (`ExhibitorFragment.handleExhibitorEvent`): the one-off things the
 * exhibitor's page asks its screen to do, under the screen's names. The view model posts them as
 * [ExhibitorAction]; [getEvent] hands each on as the event that does the same.
 */
sealed class ExhibitorEvents {
    /** A meeting's conflicts, with their action buttons when [showActionButtons]. */
    data class ShowTimeConflictSheet(val showActionButtons: Boolean, val eventId: String, val meetingId: String) : ExhibitorEvents()

    /** A session's conflicts at its event. */
    data class ShowConflictDialog(val eventId: String, val sessionId: String) : ExhibitorEvents()

    data class ShowBookmarkConfirmation(val exhibitorName: String) : ExhibitorEvents()

    /** The slot picker on the exhibitor's first free slot, or the one picked. */
    data class ShowSlotPicker(
        val firstAvailableSlot: Slot,
        val selectedSlot: Slot?,
        val eventId: String,
        val exhibitorId: String,
    ) : ExhibitorEvents()

    /** The exhibitor's share link. */
    data class ShareExhibitor(val content: String) : ExhibitorEvents()

    /** The exhibitor's places at the event. */
    data class OpenLocation(
        val exhibitorId: String,
        val exhibitorName: String,
        val eventId: String,
        val mapConfig: MapViewData?,
        val locations: List<SimpleJallaTo>,
    ) : ExhibitorEvents()

    /** The exhibitor on the event's map. */
    data class OpenProductCatalog(
        val exhibitorId: String,
        val exhibitorName: String,
        val eventId: String,
        val mapConfig: MapViewData,
    ) : ExhibitorEvents()

    /** The user's meetings with an exhibitor at the event. */
    data class OpenExhibitorDetails(val eventId: String, val exhibitorId: String) : ExhibitorEvents()

    /** The chat with the exhibitor, at its event when there is one. */
    data class OpenChatRoom(val exhibitorId: String, val eventId: String?, val exhibitorName: String?) : ExhibitorEvents()

    /** A meeting's screen. */
    data class OpenMeetingRequest(val meetingId: String) : ExhibitorEvents()

    data class OpenLink(val link: ExhibitorLinkEvent) : ExhibitorEvents()

    /** The exhibitor's members' tab. */
    data class OpenMembers(val context: ExhibitorCarouselContext, val exhibitorId: String, val title: String) : ExhibitorEvents()
}

/**
 * The screen's name of the view model's actions ([ExhibitorViewModel.exhibitorActions]), each as
 * the event that does the same on the screen; a meeting request's social share, which the screen
 * has no event for, is not handed on.
 */
fun ExhibitorViewModel.getEvent(): LiveData<ExhibitorEvents> = MediatorLiveData<ExhibitorEvents>().apply {
    addSource(exhibitorActions) { action -> action.toEvent()?.let { value = it } }
}

private fun ExhibitorAction.toEvent(): ExhibitorEvents? = when (this) {
    is ExhibitorAction.SlotSelected -> ExhibitorEvents.ShowSlotPicker(originalSlot, selectedSlot, eventId, exhibitorId)
    is ExhibitorAction.Autobookmark -> ExhibitorEvents.ShowBookmarkConfirmation(exhibitorName)
    is ExhibitorAction.Share -> ExhibitorEvents.ShareExhibitor(link)
    is ExhibitorAction.OpenLocation -> ExhibitorEvents.OpenLink(
        when (val place = location) {
            is DisplayRuleManager.OpenExternalUrl -> ExhibitorLinkEvent.Url(place.url)
            is DisplayRuleManager.OpenWebView -> ExhibitorLinkEvent.Document(place.url, place.title)
        }
    )
    is ExhibitorAction.OpenMap -> ExhibitorEvents.OpenLink(ExhibitorLinkEvent.Url(url))
    is ExhibitorAction.SocialLinks -> ExhibitorEvents.OpenLocation(
        exhibitorId,
        exhibitorName,
        eventId,
        null,
        locations.map { SimpleJallaTo(it.id, it.name, it.category, it.externalLocationUrl) },
    )
    is ExhibitorAction.Discussion -> ExhibitorEvents.OpenChatRoom(exhibitorId, eventId, exhibitorName)
    is ExhibitorAction.OpenMeeting -> ExhibitorEvents.OpenMeetingRequest(meetingId)
    is ExhibitorAction.MeetingDetails -> ExhibitorEvents.ShowTimeConflictSheet(showActionButtons, eventId, meetingId)
    is ExhibitorAction.TimeConflict -> ExhibitorEvents.ShowConflictDialog(eventId, sessionId)
    is ExhibitorAction.ViewAll -> ExhibitorEvents.OpenMembers(context, exhibitorId, carouselName.orEmpty())
    is ExhibitorAction.Website -> ExhibitorEvents.OpenLink(ExhibitorLinkEvent.Url(url))
    is ExhibitorAction.SocialShare -> null
}
