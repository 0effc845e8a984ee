package com.dravono.apps.legacy.phone

/**
 * One-off instructions from the view model: leave the flow, or ask for a password.
 */
sealed class SignupOnboardingEvent {

    sealed class FinishAction : SignupOnboardingEvent() {
        data object Normal : FinishAction()
        data class WithUniversalLink(val targetUrl: String) : FinishAction()
    }

    data object ShowPasswordInputScreen : SignupOnboardingEvent()
}
