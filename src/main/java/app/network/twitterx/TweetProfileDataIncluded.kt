/*
 * Bundles Media and TwitterXUser lists; either list may be null.
 */
package app.network.twitterx

import kotlinx.serialization.Serializable

@Serializable
data class TweetProfileDataIncluded(
    val media: List<Media>?,
    val users: List<TwitterXUser>?
) {
    companion object
}
