/*
 * Adds one to the general launch count kept in the feedback store.
 */
package com.dravono.apps.feature.community.event.details.feedback

import app.feedback.GeneralFeedbackFormState

class FeedbackShownCounter(private val feedbackFeatureStorage: GeneralFeedbackFormState) {
    fun incrementShownCount() {
        val currentCount = feedbackFeatureStorage.getGeneralLaunchCount()
        // If the count overflows Long, the wrapped negative value is clamped to 0.
        feedbackFeatureStorage.setGeneralLaunchCount((currentCount + 1).coerceAtLeast(0L))
    }
}
