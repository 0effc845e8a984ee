package app.phonenumber.textfield

import countrycode.Country

/**
 * Written from its caller (`PhoneNumberTextField`): the field's number (with its dialling code),
 * the country used when the number tells none, its placeholder and whether the country can be
 * changed.
 */
data class PhoneNumberFieldData(
    val phoneNumber: String,
    val country: Country,
    val placeholder: String,
    val isCountryCodeEditable: Boolean,
)

/** The field's country and the number without its dialling code. */
data class PhoneNumberFieldState(
    val country: Country,
    val phoneNumber: String,
)
