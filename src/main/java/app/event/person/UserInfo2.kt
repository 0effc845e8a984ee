/*
 * Pairs a user's converted details with their presence status.
 */
package app.event.person

import app.connection2.UserDetails

data class UserInfo2(
    val userDetails: UserDetails,
    val presenceStatus: PresenceStatus,
)
