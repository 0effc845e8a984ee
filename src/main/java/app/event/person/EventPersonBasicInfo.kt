/*
 * A small event person model whose fullName joins the first and last name with one space.
 */
package app.event.person

data class EventPersonBasicInfo(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val organization: String?
) {
    val fullName: String
        get() = "$firstName $lastName"
}
