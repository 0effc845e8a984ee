/*
 * Holds two person ids, either or both of which may be null.
 */
package app.event.person

data class SelfEventPersonIds(
    val eventPersonId: String?,
    val communityPersonId: String?,
)
