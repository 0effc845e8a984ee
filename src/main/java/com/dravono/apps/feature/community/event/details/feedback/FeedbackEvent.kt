/*
 * Feedback form lifecycle events. They are emitted from the Refiner callbacks and carry the id of
 * the form involved.
 */
package com.dravono.apps.feature.community.event.details.feedback

sealed class FeedbackEvent {
    /**
     * Nullable, because each event passes on whatever id the callback supplies.
     */
    abstract val formId: String?

    data class BeforeFormShow(override val formId: String?) : FeedbackEvent()
    data class FormWidgetShown(override val formId: String?) : FeedbackEvent()
    data class FormDismissed(override val formId: String?) : FeedbackEvent()
    data class FormWidgetClosed(override val formId: String?) : FeedbackEvent()
    data class FormCompletedByUser(override val formId: String?) : FeedbackEvent()
}
