/*
 * Sets which login and registration actions a prompt offers, and whether the two registration
 * modes are shown to an admin.
 */
package com.dravono.apps.feature.community.event.details

sealed class AuthMode {
    object NoAuth: AuthMode()
    /**
     * Only the two registration-bearing modes carry the admin flag; NoAuth has none.
     */
    sealed class AdminAwareAuthMode: AuthMode() {
        abstract val admin: Boolean
    }
    data class LoginAndRegistration(override val admin: Boolean): AdminAwareAuthMode()
    data class Registration(override val admin: Boolean): AdminAwareAuthMode()
}
