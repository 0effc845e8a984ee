/*
 * First and last name of a person, both non-null.
 */
package app.meeting

data class PersonName(
    val firstName: String,
    val lastName: String,
)
