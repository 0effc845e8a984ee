/*
 * A SubscribeSessionResponse message: an id with a nullable availability window.
 */
package app.payload

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name acts as the type discriminator, and decoding either timestamp needs a
 * ZonedDateTime serializer registered for contextual lookup.
 */
@Serializable
@SerialName("live_pre_recorded_update")
data class PreRecordedUpdatePayload(
        @SerialName("id")
        val id: String,
        @SerialName("available_at")
        @Contextual
        val availableAt: ZonedDateTime?,
        @SerialName("available_until")
        @Contextual
        val availableUntil: ZonedDateTime?,
) : SubscribeSessionResponse {
    companion object
}
