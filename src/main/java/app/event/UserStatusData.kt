/*
 * Records whether the user is an admin and whether they attend.
 */
package app.event

public data class UserStatusData(
    val isAdmin: Boolean,
    val isAttending: Boolean
)
