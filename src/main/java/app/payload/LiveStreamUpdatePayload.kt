/*
 * Carries a live stream's availability window for one id as a session subscription response.
 */
package app.payload

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("live_stream_update")
data class LiveStreamUpdatePayload(
    @SerialName("id")
    val id: String,
    @SerialName("available_at")
    @Contextual
    val availableAt: ZonedDateTime?,
    @SerialName("available_until")
    @Contextual
    val availableUntil: ZonedDateTime?,
) : SubscribeSessionResponse
