package video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A [VideoSource] resolved to how it plays: a video embedded in a web page (YouTube, Vimeo, an
 * iframe), an uploaded file played directly, or a live stream.
 */
sealed interface ResolvedVideo : Parcelable

/** A video played inside a web page. */
sealed class EmbeddedVideo : ResolvedVideo

@Parcelize
data class YoutubeVideo(val videoId: String) : EmbeddedVideo()

@Parcelize
data class VimeoVideo(val videoId: String) : EmbeddedVideo()

@Parcelize
data class IframeVideo(val src: String) : EmbeddedVideo()

/** An uploaded file, played from its url. */
@Parcelize
data class DirectVideo(val url: String) : ResolvedVideo

/** A live stream, played from its RTMP url. */
@Parcelize
data class TheoVideo(val url: String) : ResolvedVideo
