/*
 * One media item with nullable url, type and key; the key is read from JSON "media_key".
 */
package app.network.twitterx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Media(
    val url: String?,
    val type: String?,
    @SerialName("media_key")
    val mediaKey: String?
) {
    companion object
}
