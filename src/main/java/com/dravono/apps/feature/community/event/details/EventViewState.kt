/*
 * Describes what the event screen renders: either a loaded event with its content and optional
 * overlays, or an error about a remaining payment due.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.feature.community.event.details.feedback.FeedbackSurveyType
import app.community.UserTermsDialogState
import app.event.sponsors.Advertisement

sealed class EventViewState {

    /**
     * Only eventName and content need values. Dialogs, errors, ads, prompts and the feedback
     * survey stay absent or off until set.
     */
    data class Loaded(
        val eventName: String?,
        val canViewHandleDeeplinkRedirection: Boolean = false,
        val userTermsDialogState: UserTermsDialogState? = null,
        val content: EventScreenState,
        val errorMessage: ErrorMessage? = null,
        val advertisement: Advertisement? = null,
        val userPrompt: UserPrompt = UserPrompt.NoPrompt,
        val npsFeedbackFormDisplayType: FeedbackSurveyType? = null,
        val showAmountDuePrompt: Boolean = false
    ) : EventViewState()

    /**
     * The message is optional.
     */
    data class DuePaymentRemainingError(
        val errorMessage: String? = null
    ) : EventViewState()

}
