/*
 * Models a tweet for kotlinx.serialization, mapping the snake_case JSON names to camelCase
 * properties and nesting an optional Attachment.
 */
package app.network.twitterx

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tweet(
    val id: String,
    @SerialName("created_at")
    @Serializable(with = ZonedDateTimeSerializer2::class)
    val createdAt: ZonedDateTime,
    @SerialName("author_id")
    val authorId: String,
    @SerialName("attachments")
    val attachment: Attachment?,
    val text: String
) {
    companion object
}
