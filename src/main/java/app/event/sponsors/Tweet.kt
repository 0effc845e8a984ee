/*
 * Holds one tweet for display; only the profile and media image URLs may be null.
 */
package app.event.sponsors

import java.time.ZonedDateTime

data class Tweet(
    val id: String,
    val text: String,
    val createdAt: ZonedDateTime,
    val profileImageUrl: String?,
    val userDisplayName: String,
    val userScreenName: String,
    val mediaImageUrl: String?
)
