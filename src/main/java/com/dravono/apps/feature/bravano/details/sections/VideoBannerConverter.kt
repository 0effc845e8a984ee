/*
 * Resolves a video source and keeps it only when it is an embedded video.
 */
package com.dravono.apps.feature.bravano.details.sections

import video.EmbeddedVideo
import video.VideoSource
import video.VideoTypeResolver

class VideoBannerConverter(
    private val videoTypeResolver: VideoTypeResolver
) {

    fun toVideoBanner(videoBannerData: VideoSource?): EmbeddedVideo? {
        if (videoBannerData == null) return null

        val videoBanner = videoTypeResolver.resolve(videoBannerData)

        // The safe cast turns any other resolved type into null.
        return videoBanner as? EmbeddedVideo
    }
}
