package registration

sealed class RegistrationAction {
    /**
     * Chosen whenever the event marks the caller as admin, whatever the registration type.
     */
    data class RegisterAsAdmin(val eventId: String) : RegistrationAction()

    /**
     * Registration through the event page identified by its slug.
     */
    data class RegisterWithEventUrl(val eventId: String, val eventSlug: String) : RegistrationAction()

    /**
     * Registration through an external URL.
     */
    data class RegisterWithExternalUrl(val eventId: String, val registrationUrl: String) : RegistrationAction()
}
