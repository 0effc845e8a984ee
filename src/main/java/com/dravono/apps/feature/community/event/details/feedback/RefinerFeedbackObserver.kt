/*
 * Turns Refiner's global form callbacks into a Flow of FeedbackEvent. The callbacks are registered
 * only once, the first time getEvents is called, and each callback emits into a single shared
 * flow.
 */
package com.dravono.apps.feature.community.event.details.feedback

import io.refiner.Refiner
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RefinerFeedbackObserver {
    /**
     * compareAndSet on this flag makes sure only the first getEvents call registers the callbacks,
     * even if calls race.
     */
    private val observersRegistered = AtomicBoolean(false)
    /**
     * There is no replay, so events emitted while nobody is collecting are lost. With one slot of
     * extra buffer and DROP_OLDEST, tryEmit never fails and never suspends; a slow collector loses
     * older events instead.
     */
    private val events = MutableSharedFlow<FeedbackEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun getEvents(): Flow<FeedbackEvent> {
        registerCallbacks()
        return events.asSharedFlow()
    }

    private fun registerCallbacks() {
        if (observersRegistered.compareAndSet(false, true)) {
            Refiner.onComplete { formId, _ -> emitEvent(FeedbackEvent.FormCompletedByUser(formId)) }
            Refiner.onShow { formId -> emitEvent(FeedbackEvent.FormWidgetShown(formId)) }
            Refiner.onDismiss { formId -> emitEvent(FeedbackEvent.FormDismissed(formId)) }
            Refiner.onClose { formId -> emitEvent(FeedbackEvent.FormWidgetClosed(formId)) }
            Refiner.onBeforeShow { formId, _ -> emitEvent(FeedbackEvent.BeforeFormShow(formId)) }
        }
    }

    /**
     * The Boolean that tryEmit returns is passed through but never checked.
     */
    private fun emitEvent(event: FeedbackEvent) = events.tryEmit(event)
}
