/*
 * Holds one decoded page of tweets from the JSON "data" array, plus the linked profile data under
 * "includes"; either one may be null.
 */
package app.network.twitterx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.core.data.network.twitterx.TweetTimeline")
data class TweetTimeline(
  @SerialName("data")
  val data: List<Tweet>?,
  @SerialName("includes")
  val profileDataIncluded: TweetProfileDataIncluded?,
)
