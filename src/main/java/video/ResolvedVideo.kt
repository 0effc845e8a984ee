package video

import android.net.Uri
import android.os.Parcelable
import app.webcookie.WebTokenCookie
import kotlinx.parcelize.Parcelize

/**
 * A [VideoSource] resolved to how it plays: a video embedded in a web page (YouTube, Vimeo, an
 * iframe), an uploaded file played directly, or a live stream.
 */
sealed interface ResolvedVideo : Parcelable

/**
 * A video played inside a web page: [url] is the page the video plays in, [baseUrl] the origin the
 * player's own page is loaded under (the web page player, `base.PlayerView`).
 */
sealed class EmbeddedVideo : ResolvedVideo {
    abstract val url: String

    val baseUrl: String
        get() = Uri.parse(url).let { "${it.scheme}://${it.host}" }
}

/** An embedded video whose host gives a thumbnail (YouTube, Vimeo). */
sealed interface ThumbnailVideo

/** An embedded video without a thumbnail (an iframe). */
sealed interface PlainVideo

@Parcelize
data class YoutubeVideo(val videoId: String) : EmbeddedVideo(), ThumbnailVideo {
    override val url: String
        get() = "https://www.youtube.com/embed/$videoId"
}

@Parcelize
data class VimeoVideo(val videoId: String) : EmbeddedVideo(), ThumbnailVideo {
    override val url: String
        get() = "https://player.vimeo.com/video/$videoId"
}

/** An iframe's source; [cookie] is the sign-in cookie its host needs, when it needs one. */
@Parcelize
data class IframeVideo(val src: String, val cookie: WebTokenCookie? = null) : EmbeddedVideo(), PlainVideo {
    override val url: String
        get() = src
}

/** An uploaded file, played from its url. */
@Parcelize
data class DirectVideo(val url: String) : ResolvedVideo

/** A live stream, played from its RTMP url. */
@Parcelize
data class TheoVideo(val url: String) : ResolvedVideo
