/*
 * Decodes an error message, mapping its JSON id field to clientId.
 */
package app.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("error")
data class ErrorResponse(
    @SerialName("id")
    val clientId: String
) : RtmResponse
