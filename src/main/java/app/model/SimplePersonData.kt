/*
 * Serializable person details. fullName joins the first and last names with a single space.
 */
package app.model

import java.io.Serializable

data class SimplePersonData(
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?
): Serializable {
    val fullName: String
        get() = "$firstName $lastName"
}
