/*
 * Ranks video tiles for display by checking rules in priority order and returning on the first one
 * that tells the two tiles apart. A null dominant id matches no tile, because every id is a
 * non-null string.
 */
package com.dravono.apps.feature.chat.video

import java.util.Comparator

// Orders the dominant speaker first, then videos with video on, screen shares, and remote subscribers.
class DominantSpeakerComparator(private val dominantAudioStreamId: String?): Comparator<VideoParticipant> {
    override fun compare(first: VideoParticipant, second: VideoParticipant): Int {
        return when {
            first.id == dominantAudioStreamId -> -1
            second.id == dominantAudioStreamId -> 1
            // This rule is reached only when neither tile is the dominant speaker.
            first.hasVideo2() && !second.hasVideo2() -> -1
            !first.hasVideo2() && second.hasVideo2() -> 1
            first.isScreenShare() -> -1
            second.isScreenShare() -> 1
            (first is SubscriberVideo) && second !is SubscriberVideo -> -1
            first !is SubscriberVideo && second is SubscriberVideo -> 1
            else -> 0
        }
    }

}
