/*
 * Top-level response wrapper whose only field is the "timeline" object, which may be null.
 */
package app.network.twitterx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dravono.apps.core.data.network.twitterx.TwitterXTweetsResponse")
data class TwitterXTweetsResponse(
  @SerialName("timeline")
  val timeline: TweetTimeline?,
)
