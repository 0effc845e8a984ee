package app.banner

import video.VideoSource

/**
 * A banner: an image, or an embedded video shown in its place.
 */
data class Banner(
    val imageUrl: String?,
    val videoSource: VideoSource?,
) {
    /** The exhibitor header's names of the image and the video. */
    val url: String? get() = imageUrl
    val videoUrl: VideoSource? get() = videoSource
}
