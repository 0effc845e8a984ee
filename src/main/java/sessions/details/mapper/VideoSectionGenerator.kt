package sessions.details.mapper

import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.feature.sessions.details.VideoSection

/**
 * A session's video section: its stream with the session's image as the player's poster; none
 * without a stream. Written from its caller, `SessionDetailsSectionsMapper`.
 */
class VideoSectionGenerator {
    fun toVideoSection(stream: UniversalVideoStream?, imageUrl: String?): VideoSection? =
        stream?.let { VideoSection(it, imageUrl) }
}
