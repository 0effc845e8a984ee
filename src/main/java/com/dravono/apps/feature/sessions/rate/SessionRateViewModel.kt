package com.dravono.apps.feature.sessions.rate

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Manages the state and business logic for the session rating screen.
 *
 * Handles rating changes, feedback input, and submission via the session repository.
 * Shows an error message when the submission fails.
 *
 * @param rateSessionData Domain model carrying the session ID, event ID, and initial rating/feedback.
 * @param baseDependencies Dependencies passed to [BaseViewModel].
 * @param sessionRepository Repository used to submit session ratings.
 */
class SessionRateViewModel(
    private val rateSessionData: RateSessionData,
    baseDependencies: BaseDependencies,
    private val sessionRepository: SessionRepository
) : BaseViewModel<SessionRateViewState>(baseDependencies) {

    private val mutableSendState = MutableStateFlow<SubmitResult>(SubmitResult.NoneResult)

    /**
     * A state flow that emits the current state of the send feedback operation in the session rate screen.
     */
    val sendState: StateFlow<SubmitResult> = mutableSendState

    /**
     * Factory creating a [SessionRateViewModel] for the given [RateSessionData].
     */
    interface SessionRateViewModelFactory {
        /**
         * Creates a new instance of [SessionRateViewModel] with the specified [rateSessionData].
         */
        fun create(rateSessionData: RateSessionData): SessionRateViewModel
    }

    /**
     * Returns `true` if either the rating or the feedback text has changed compared to the
     * initial values from [rateSessionData]; `false` otherwise.
     */
    private fun isStateChanged(currentState: SessionRateViewState = getState()) =
        currentState.feedback != rateSessionData.feedback || currentState.rate != rateSessionData.currentRateValue

    override fun onInit() {
        super.onInit()
        val initialState = SessionRateViewState(
            rate = rateSessionData.rateValueToSet,
            feedback = rateSessionData.feedback
        )
        // Initial rate comes from rateValueToSet, but the change check compares against
        // currentRateValue. So if they differ (e.g. current 0F, to set 4F), the send button is
        // shown as soon as the screen opens.
        setState(initialState.copy(showSendButton = isStateChanged(initialState)))
    }

    private fun showError(throwable: Throwable) {
        Logger.error(throwable, "Error rating session")
        // Clears isLoading so sending can be retried after a failure; rate and feedback are kept
        // as entered.
        updateState(
            state = getState().copy(
                errorMessage = ErrorMessage(
                    message = uiResources.getErrorMessage(throwable)
                ),
                isLoading = false
            )
        )
    }

    /**
     * Resets the error message to null.
     */
    fun resetRating() {
        // Only the error is cleared; rating and feedback stay as entered.
        updateState(getState().copy(errorMessage = null))
    }

    private fun markSent() {
        updateState(getState().copy(isLoading = false))
        // StateFlow skips equal values, so a second SuccessResult is not emitted again unless
        // resetSendState has set NoneResult in between. isLoading is cleared before success is
        // published.
        mutableSendState.value = SubmitResult.SuccessResult
    }

    /**
     * Resets the state of the send feedback operation to `NoneResult`.
     */
    fun resetSendState() {
        mutableSendState.value = SubmitResult.NoneResult
    }

    fun onRatingChanged(newRating: Float) {
        val changed = getState().copy(rate = newRating)
        // Recomputed on every edit, so going back to the initial values hides the send button
        // again.
        updateState(changed.copy(showSendButton = isStateChanged(changed)))
    }

    /**
     * Submits feedback to the server for the current session if the rating or feedback has been changed.
     *
     * Launches a coroutine to call [SessionRepository.rateSession] with the current rating
     * and feedback from the view state. On success, marks the rating as sent; on failure,
     * shows the error.
     *
     * No-op if neither the rating nor the feedback has changed.
     */
    fun onSendClicked() {
        // An unchanged state sends nothing and never sets isLoading.
        if (!isStateChanged()) return
        updateState(getState().copy(isLoading = true))
        viewModelScope.launch {
            runCatching {
                sessionRepository.rateSession(
                    sessionId = rateSessionData.sessionId,
                    rate = getState().rate,
                    comment = getState().feedback,
                    eventId = rateSessionData.eventId
                )
            }.onSuccess {
                // isLoading stays true until one of these two branches runs.
                markSent()
            }.onFailure {
                showError(it)
            }
        }
    }

    fun onFeedbackChanged(newText: String) {
        val changed = getState().copy(feedback = newText)
        updateState(changed.copy(showSendButton = isStateChanged(changed)))
    }
}
