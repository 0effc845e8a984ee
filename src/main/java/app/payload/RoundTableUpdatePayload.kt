/*
 * A SubscribeSessionResponse message with the same id and availability-window shape as the
 * pre-recorded update.
 */
package app.payload

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only its serial name, used as the discriminator in the payload, tells it apart from the
 * pre-recorded update.
 */
@Serializable
@SerialName("roundtable_update")
data class RoundTableUpdatePayload(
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
