/*
 * Converts an API video call room into a domain CallRoom, picking the subtype from the join data
 * that is present.
 */
package app.chat3

import app.chat.model.CallRoom
import app.chat.model.UnknownCallRoom
import app.chat.model.VideoCallRoomWithoutJoin
import app.chat.model.VonageCallRoom
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom

class VideoCallRoomMapper {

    fun toDomain(videoCallRoom: VideoCallRoom): CallRoom = videoCallRoom.let {
        val joinVideoCall = videoCallRoom.joinVideoCall
        val vonageJoinData = joinVideoCall?.onVideoCallJoinDataVonage
        // Branch order matters: a null join gives VideoCallRoomWithoutJoin, a join with Vonage
        // data gives VonageCallRoom, and any other join kind falls to UnknownCallRoom; every
        // branch keeps id and hasEnded.
        when {
            joinVideoCall == null -> {
                VideoCallRoomWithoutJoin(id = videoCallRoom.id, hasEnded = videoCallRoom.hasEnded)
            }

            vonageJoinData != null -> {
                VonageCallRoom(
                    id = videoCallRoom.id,
                    sessionId = vonageJoinData.sessionId,
                    token = vonageJoinData.token,
                    apiKey = vonageJoinData.apiKey,
                    hasEnded = videoCallRoom.hasEnded
                )
            }

            else -> {
                UnknownCallRoom(id = videoCallRoom.id, hasEnded = videoCallRoom.hasEnded)
            }
        }
    }
}
