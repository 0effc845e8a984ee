/*
 * Carries a tweet's media keys, read from JSON "media_keys"; the list may be null.
 */
package app.network.twitterx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    @SerialName("media_keys")
    val mediaKeys: List<String>?
) {
    companion object
}
