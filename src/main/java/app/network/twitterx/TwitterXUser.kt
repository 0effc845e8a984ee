/*
 * Decodes one user object, renaming the JSON keys id, username and name; only the profile image
 * URL may be null.
 */
package app.network.twitterx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.core.data.network.twitterx.TwitterXUser")
data class TwitterXUser(
  @SerialName("id")
  val userId: String,
  @SerialName("profile_image_url")
  val profileImageUrl: String?,
  @SerialName("username")
  val screenName: String,
  @SerialName("name")
  val displayName: String,
)
