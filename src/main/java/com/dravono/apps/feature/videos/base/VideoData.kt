/*
 * Output of VideoHtmlBuilder.buildVideoData: page HTML, source URL and an optional thumbnail URL.
 */
package com.dravono.apps.feature.videos.base

data class VideoData(
    val htmlWithEmbeddedVideo: String,
    val url: String,
    val thumbnailImageUrl: String?
)
