/*
 * Registration action built either from an event id and slug, or from an event id and an external
 * registration URL.
 */
package com.dravono.apps.core.ui.base

/**
 * Represents different types of registration actions
 */
sealed class RegistrationAction {
    data class RegisterWithEventUrl(
        val eventId: String,
        val eventSlug: String,
    ) : RegistrationAction()

    data class RegisterWithExternalUrl(
        private val eventId: String,
        val registrationUrl: String,
    ) : RegistrationAction()
}
