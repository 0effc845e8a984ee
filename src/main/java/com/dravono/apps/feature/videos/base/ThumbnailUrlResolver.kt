/*
 * Builds a thumbnail URL by formatting a video's id into a fixed per-provider pattern; iframe
 * videos have none and yield null.
 */
package com.dravono.apps.feature.videos.base

import video.EmbeddedVideo
import video.IframeVideo
import video.VimeoVideo
import video.YoutubeVideo

class ThumbnailUrlResolver {

    fun resolveThumbnailUrl(video: EmbeddedVideo): String? {
        return when (video){
            is VimeoVideo -> String.format("https://vimeo.com/api/v2/video/%s.json/",video.videoId)
            is YoutubeVideo -> String.format("https://img.youtube.com/vi/%s/hqdefault.jpg",video.videoId)
            is IframeVideo -> null
        }
    }

}
