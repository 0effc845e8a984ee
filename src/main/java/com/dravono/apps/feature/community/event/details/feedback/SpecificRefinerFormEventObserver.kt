/*
 * Ties feedback-form events to persisted feedback state for one form. Events whose form id differs
 * from the given form's id are dropped. A completion event marks the form type as responded, a
 * widget-shown event resets that type's launch count and records the current epoch second, and
 * every other event is ignored.
 */
package com.dravono.apps.feature.community.event.details.feedback

import app.feedback.FeedbackFormStore
import com.dravono.apps.core.common.DateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SpecificRefinerFormEventObserver(
    private val refinerEventsManager: RefinerFeedbackObserver,
    private val storage: FeedbackFormStore,
    private val dateProvider: DateProvider,
) {
    /**
     * Returns the collecting Job, so the caller can cancel the observation; it also ends when the
     * given scope is cancelled.
     */
    fun observeFormEventsAndSaveResults(
        formEventsObserveScope: CoroutineScope,
        npsFeedbackFormData: FeedbackFormData,
    ): Job {
        // The filter keeps the handler limited to the form passed in, even though the manager's
        // event stream may carry other forms.
        return refinerEventsManager.getEvents().filter { event ->
            event.formId == npsFeedbackFormData.formId
        }.onEach { event ->
            when (event) {
                is FeedbackEvent.FormCompletedByUser -> {
                    // The stored responded flag is per form type: a general-app form sets only the
                    // general flag, and a map form sets only the map flag.
                    npsFeedbackFormData.persistFormState()
                }

                is FeedbackEvent.FormWidgetShown -> {
                    updateFeedbackStorage(npsFeedbackFormData)
                }

                is FeedbackEvent.BeforeFormShow -> {
                    // nothing to do here
                }

                is FeedbackEvent.FormDismissed -> {
                    // nothing to do here
                }

                is FeedbackEvent.FormWidgetClosed -> {
                    // nothing to do here
                }
            }
        }.launchIn(formEventsObserveScope)
    }

    /**
     * The when covers the general-app and map form types; a completion for either sets its own
     * responded flag to true.
     */
    private fun FeedbackFormData.persistFormState() {
        when (this) {
            is FeedbackFormData.GeneralAppFeedbackForm -> {
                storage.setGeneralResponded(true)
            }
            is FeedbackFormData.MapFeedbackForm -> {
                storage.setMapResponded(true)
            }
        }
    }

    fun updateFeedbackStorage(npsFeedbackFormData: FeedbackFormData) {
        // The time is stored in epoch seconds, not milliseconds.
        val now = dateProvider.now().toEpochSecond()
        when (npsFeedbackFormData) {
            is FeedbackFormData.GeneralAppFeedbackForm -> {
                // The launch count for the shown form type goes back to zero, and the show time is
                // saved for that same type.
                storage.setGeneralLaunchCount(0)
                storage.setGeneralFormTime(now)
            }
            is FeedbackFormData.MapFeedbackForm -> {
                storage.setMapLaunchCount(0)
                storage.setMapFormTime(now)
            }
        }
    }
}
