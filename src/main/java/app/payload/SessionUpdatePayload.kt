/*
 * A SubscribeSessionResponse message that holds nullable begin and end times and, unlike the other
 * updates, no id.
 */
package app.payload

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The discriminator value is planning_update, and both times need a contextual ZonedDateTime
 * serializer.
 */
@Serializable
@SerialName("planning_update")
data class SessionUpdatePayload(
        @SerialName("ends_at")
        @Contextual
        val endsAt: ZonedDateTime?,
        @SerialName("begins_at")
        @Contextual
        val beginsAt: ZonedDateTime?,
) : SubscribeSessionResponse {
    companion object
}
