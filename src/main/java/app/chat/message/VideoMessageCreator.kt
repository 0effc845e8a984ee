/*
 * Wraps a call room into a video call message that records whether the room has ended; a null room
 * gives null.
 */
package app.chat.message

import app.chat.model.CallRoom
import app.chat.model.MessageInfo
import app.chat.model.VideoCallMessage

class VideoMessageCreator() {
    fun createVideoMessage(callRoom: CallRoom?, info: MessageInfo) : VideoCallMessage? {
        return callRoom?.let {
            VideoCallMessage(
                info = info,
                callRoom = it,
                hasEnded = callRoom.hasEnded()
            )
        }
    }
}
