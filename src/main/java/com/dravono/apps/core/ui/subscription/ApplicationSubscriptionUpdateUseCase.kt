/*
 * Reacts to incoming change events. New activities or requests refresh the notification counter,
 * and exhibitor-feature changes reload basic event info, but only for the event currently
 * selected.
 */
package com.dravono.apps.core.ui.subscription

import app.agenda.ChangeEvent2
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.NotificationRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class ApplicationSubscriptionUpdateUseCase(
    private val notificationRepository: NotificationRepository,
    private val eventsRepository: EventRepository2
) {

    suspend fun handleUpdate(update: ChangeEvent2, selectedEventId: String) {
        when (update) {
            is ChangeEvent2.ActivityNew,
            is ChangeEvent2.RequestNew -> notificationRepository.refreshCounter()
            is ChangeEvent2.EventExhibitorFeature -> refreshEventIfSelected(update.eventId, selectedEventId)
        }
    }

    private suspend fun refreshEventIfSelected(
        updateEventId: String,
        selectedEventId: String
    ) {
        if (updateEventId != selectedEventId) {
            return
        }
        try {
            // Only the first emission is awaited, and its value is discarded, so only the side
            // effects of collecting it matter.
            eventsRepository.getEventBasicInfo(updateEventId).first()
        } catch (t: Throwable) {
            // Other failures are swallowed, but cancellation is rethrown so the calling coroutine
            // still stops when cancelled.
            if (t is CancellationException) throw t
        }
    }

}
