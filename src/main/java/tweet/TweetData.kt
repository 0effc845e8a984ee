/*
 * Holds one tweet's display data; only profileImageUrl is nullable, and the media URL list may be
 * empty.
 */
package tweet

import java.time.ZonedDateTime

data class TweetData(
    val id: String,
    val text: String,
    val createdAt: ZonedDateTime,
    val profileImageUrl: String?,
    val userScreenName: String,
    val userDisplayName: String,
    val mediaImageUrls: List<String>,
)
