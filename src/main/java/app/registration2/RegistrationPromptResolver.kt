/*
 * Chooses which auth or registration prompt an event screen shows. It first checks attendance and
 * the stored guest-mode event id, then combines the session's login state with the availability
 * evaluator's result.
 */
package app.registration2

import app.event.EventDomainData
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.feature.community.event.details.AuthMode
import com.dravono.apps.feature.community.event.details.UserPrompt
import com.dravono.apps.feature.community.event.details.ValueHolder

/**
 * Resolves whether to show a registration prompt for the given event.
 */
class RegistrationPromptResolver(
    private val sessionManager: AuthSession,
    private val guestModeStorage: ValueHolder,
    private val registrationAvailabilityEvaluator: RegistrationAvailabilityEvaluator,
) {

    fun resolvePrompt(eventDomainData: EventDomainData): UserPrompt {
        val isNotAttending = eventDomainData.userStatusData?.isAttending != true
        // When the stored value equals this event's id, no prompt is shown for this event.
        val hasNotExitedGuestMode = guestModeStorage.value != eventDomainData.id

        if (isNotAttending && hasNotExitedGuestMode) {
            val isLoggedIn = sessionManager.isLoggedIn()
            val registrationAvailability = registrationAvailabilityEvaluator.evaluate(eventDomainData)

            // The order of the branches matters: a logged-out user with registration available
            // gets the combined login and registration prompt, which keeps the admin flag. For
            // example, a logged-in admin gives Registration(true).
            return when {
                !isLoggedIn && registrationAvailability is RegistrationAvailability.Available ->
                    UserPrompt.Show(AuthMode.LoginAndRegistration(registrationAvailability.asAdmin))
                !isLoggedIn -> UserPrompt.Show(AuthMode.NoAuth)
                registrationAvailability is RegistrationAvailability.Available ->
                    UserPrompt.Show(AuthMode.Registration(registrationAvailability.asAdmin))
                else -> UserPrompt.NoPrompt
            }
        } else {
            return UserPrompt.NoPrompt
        }
    }
}
