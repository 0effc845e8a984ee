package app.banner

import video.VideoSource

/**
 * A banner: an image, or an embedded video shown in its place.
 */
data class Banner(
    val imageUrl: String?,
    val videoSource: VideoSource?,
)
