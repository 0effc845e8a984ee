/*
 * Carries one pending connection's data: the person's names and optional profile fields, a
 * sent-request flag, its community and the request time.
 */
package app.connection

import java.time.ZonedDateTime

data class PendingConnection(
    val eventId: String,
    val eventPersonId: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val sentRequest: Boolean,
    val type: String?,
    val communityId: String,
    val connectionRequestDate: ZonedDateTime
)
