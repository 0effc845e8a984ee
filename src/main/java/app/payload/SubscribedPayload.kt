/*
 * Serializable payload whose only field, read from "id", is a subscription id.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data class SubscribedPayload(
    @SerialName("id") val subscriptionId: String
)
{
    companion object
}
