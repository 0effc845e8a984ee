package input

import app.model.Address

/**
 * Written from its caller (`EditableProfileMapper`): the address the profile form sends, built from
 * its parts in the caller's order (the last, the location, is never given). It is the app's
 * [Address], which `UpdateEventPersonInputMapper` turns into the mutation's input.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddressInput(
    street: String?,
    city: String?,
    zipCode: String?,
    state: String?,
    country: String?,
    location: Any?,
): Address = Address(street = street, city = city, state = state, zipCode = zipCode, country = country)
