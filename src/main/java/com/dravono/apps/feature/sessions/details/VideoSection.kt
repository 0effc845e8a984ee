/*
 * Wraps a video stream as a session item, copying its start and end times.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.video.UniversalVideoStream

data class VideoSection(val stream: UniversalVideoStream, val imageUrl: String?, val refreshVideo: Boolean = true) : SessionItem() {
    val startsAt = stream.startsAt
    val endsAt = stream.endsAt
}
