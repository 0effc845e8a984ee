package country

/**
 * Written from its caller (`PhoneNumberTextField`): the number as entered, with its country's
 * dialling code in front (empty when no number is entered), and whether it is a valid number.
 */
data class PhoneNumberValue(
    val value: String,
    val isValid: Boolean,
)
