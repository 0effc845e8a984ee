package video

/**
 * Resolves a [VideoSource] from the API to the kind of video it plays as; null when the source
 * carries none of the known kinds (or a stream without its playback url yet).
 */
class VideoTypeResolver {

    fun resolve(source: VideoSource): ResolvedVideo? =
        source.onCore_YoutubeEmbeddedVideo?.let { YoutubeVideo(it.videoId) }
            ?: source.onCore_VimeoEmbeddedVideo?.let { VimeoVideo(it.videoId) }
            ?: source.onCore_IframeEmbeddedVideo?.let { IframeVideo(it.iframeSource) }
            ?: source.onCore_UploadedFileEmbeddedVideo?.playback?.embeddedVideoUrl?.let { DirectVideo(it) }
            ?: source.onCore_RTMPLiveStreamVideo?.playback?.rtmpUrl?.let { TheoVideo(it) }
}
