package app.registration2

/**
 * Represents whether event registration is available.
 */
sealed class RegistrationAvailability {

    /**
     * Registration is available.
     * @param asAdmin whether the user would register as an admin
     */
    data class Available(val asAdmin: Boolean) : RegistrationAvailability()

    /**
     * Registration is not available.
     */
    object Unavailable : RegistrationAvailability()
}
