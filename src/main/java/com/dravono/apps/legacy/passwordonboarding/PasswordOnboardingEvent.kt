package com.dravono.apps.legacy.passwordonboarding

/**
 * Screen events; the only one signals a successfully updated password.
 */
sealed class PasswordOnboardingEvent {
    data object SuccessfullyUpdatedPassword : PasswordOnboardingEvent()
}
