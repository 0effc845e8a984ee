package com.dravono.apps.legacy.passwordonboarding

/**
 * Host activity contract, notified once the password update succeeds.
 */
interface PasswordOnboardingCallbacks {
    fun onPasswordUpdated()
}
