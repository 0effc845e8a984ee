/*
 * Describes an event exhibitor feature update as an application subscription response, identified
 * by its serial name.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("event_exhibitor_feature_update")
data class EventExhibitorFeaturePayload(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("exhibitor_id")
    val exhibitorId: String,
) : SubscribeApplicationResponse
