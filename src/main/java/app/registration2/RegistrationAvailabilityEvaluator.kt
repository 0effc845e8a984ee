/*
 * Decides whether the current user may register for an event. An admin always may, as admin, and
 * anyone else only when the event's registration type has what it needs.
 */
package app.registration2

import app.event.EventDomainData
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

/**
 * Evaluates whether event registration is available for the current user.
 */
class RegistrationAvailabilityEvaluator {

    /**
     * Determine if registration is available for the given event.
     */
    fun evaluate(eventDomainData: EventDomainData): RegistrationAvailability {
        val isAdmin = eventDomainData.userStatusData?.isAdmin == true

        return when {
            isAdmin -> RegistrationAvailability.Available(asAdmin = true)
            hasAvailableRegistration(eventDomainData) -> RegistrationAvailability.Available(asAdmin = false)
            else -> RegistrationAvailability.Unavailable
        }
    }

    private fun hasAvailableRegistration(eventDomainData: EventDomainData): Boolean {
        // No registration type means there is nothing to register for. One type needs at least one
        // ticket group and the other needs an external URL, so an external event with a URL gives
        // true.
        val type = eventDomainData.registrationData.type ?: return false

        return when (type) {
            EventRegistrationType.DRAVONO -> eventDomainData.numberOfTicketGroups > 0
            EventRegistrationType.EXTERNAL -> eventDomainData.registrationData.externalRegistrationUrl != null
        }
    }
}
