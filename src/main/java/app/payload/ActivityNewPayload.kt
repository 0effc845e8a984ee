/*
 * Serializable message with serial name "activity_new", implementing SubscribeApplicationResponse
 * and carrying one id.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("activity_new")
data class ActivityNewPayload(
    @SerialName("id") val id: String,
) : SubscribeApplicationResponse
{

    companion object
}
