/*
 * Builds an embedded video's HTML page by reading a per-provider template from raw resources and
 * replacing its placeholders with HTML-encoded values. The page is packed with the video URL and
 * its thumbnail URL into VideoData. Templates are read from resources again on each call.
 */
package com.dravono.apps.feature.videos.base

import android.content.Context
import android.text.TextUtils
import com.dravono.apps.feature.videos.VideoStringResIds
import java.io.BufferedReader
import java.io.InputStreamReader
import video.EmbeddedVideo
import video.IframeVideo
import video.VimeoVideo
import video.YoutubeVideo

class VideoHtmlBuilder(
    private val context: Context,
    private val thumbnailResolver: ThumbnailUrlResolver = ThumbnailUrlResolver(),
) {
    fun buildVideoData(
        video: EmbeddedVideo,
        useSimpleControls: Boolean,
    ): VideoData = VideoData(
        htmlWithEmbeddedVideo = buildVideoHtml(video, useSimpleControls),
        url = video.url,
        thumbnailImageUrl = thumbnailResolver.resolveThumbnailUrl(video)
    )

    fun buildIframeHtml(video: IframeVideo): String {
        val template = readRawResource(VideoStringResIds.iframeTemplate)
        // The backslash keeps Kotlin from treating $SRC$ as a string template; every occurrence is
        // replaced.
        return template.replace("\$SRC\$", TextUtils.htmlEncode(video.src))
    }

    private fun buildVideoHtml(video: EmbeddedVideo, useSimpleControls: Boolean): String {
        return when (video) {
            is YoutubeVideo -> readRawResource(VideoStringResIds.youtubeTemplate)
                .replace("\$YOUTUBE_SOURCE_PLACEHOLDER\$", TextUtils.htmlEncode(video.videoId))
            is VimeoVideo -> readRawResource(VideoStringResIds.vimeoTemplate)
                .replace("\$VIMEO_VIDEO_ID_PLACEHOLDER\$", TextUtils.htmlEncode(video.videoId.lastPathSegment()))
                .replace("\$LOOP\$", (useSimpleControls).toLoopFlag())
            is IframeVideo -> buildIframeHtml(video)
        }
    }

    private fun Boolean.toLoopFlag(): String = if (this)
        "1"
    else
        "0"

    private fun String.lastPathSegment(): String = substringAfterLast("/")

    /**
     * Reads the whole resource as UTF-8, and use closes the reader even if reading throws.
     */
    private fun readRawResource(rawResource: Int): String =
        BufferedReader(InputStreamReader(context.resources.openRawResource(rawResource), Charsets.UTF_8), 8192).use { reader ->
            reader.readText()
        }
}
