/*
 * Holds an event person's profile; only first and last name are required, every other field may be
 * null, and the address uses the app's Address model.
 */
package app.connection2

import app.model.Address as Address2

data class BaseEventPersonData(
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val email: String?,
    val biography: String?,
    val address: Address2?,
    val mobilePhoneFormattedNumber: String?,
    val landlinePhoneFormattedNumber: String?,
    val jobTitle: String?,
    val organization: String?,
    val websiteUrl: String?,
)
