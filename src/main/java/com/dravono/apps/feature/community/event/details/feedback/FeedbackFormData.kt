/*
 * Pairs each kind of feedback form with the Refiner form id it is shown under.
 */
package com.dravono.apps.feature.community.event.details.feedback

sealed class FeedbackFormData {
    abstract val formId: String

    data class GeneralAppFeedbackForm(override val formId: String) : FeedbackFormData()
    data class MapFeedbackForm(override val formId: String) : FeedbackFormData()
}
