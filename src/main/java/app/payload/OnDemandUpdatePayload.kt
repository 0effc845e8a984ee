/*
 * Same shape as the live stream update; only the serial name on_demand_update tells the two apart.
 */
package app.payload

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("on_demand_update")
data class OnDemandUpdatePayload(
    @SerialName("id")
    val id: String,
    @SerialName("available_at")
    @Contextual
    val availableAt: ZonedDateTime?,
    @SerialName("available_until")
    @Contextual
    val availableUntil: ZonedDateTime?,
) : SubscribeSessionResponse
