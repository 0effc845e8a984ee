package phonenumber

/**
 * Written from its caller (`people/edit/fragment/EditContactDetailsFragment`): a phone number as its
 * picker holds it, and whether it can be saved (an empty number can).
 */
data class PhoneNumberValue(
    val value: String = "",
    val isValid: Boolean = true,
)
