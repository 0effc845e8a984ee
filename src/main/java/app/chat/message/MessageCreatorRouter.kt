/*
 * Routes a message fragment to the creator for its type name and returns the built chat item. The
 * result is null when the name is unknown or when the chosen creator declines its input. Each
 * creator gets only the fragment parts its branch passes.
 */
package app.chat.message

import app.chat.model.CallRoom
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.SystemItem
import com.dravono.apps.android.chatapi.fragment.FileFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import timber.log.Timber

class MessageCreatorRouter(
    private val videoMessageCreator: VideoMessageCreator,
    private val regularMessageCreator: RegularMessageCreator,
    private val questionMessageCreator: QuestionMessageCreator,
    private val pollMessageCreator: PollMessageCreator,
    private val systemMessageCreator: SystemMessageCreator
) {

    fun createMessage(callRoom: CallRoom?, info: MessageInfo, file: FileFragment?, content: String?, message: MessageFragment, mentions: List<Mention>): SystemItem? {
        // Names with no match give null, which only the else branch catches.
        val type = MessageType.fromTypeName(message.type)

        return when (type) {
            MessageType.QUESTION -> questionMessageCreator.createQuestionMessage(content, message, info, mentions)
            // Both "form" and "poll" lead here and give the same poll message built from the
            // content.
            MessageType.FORM_1 -> pollMessageCreator.createPollMessage(content, info)
            MessageType.FORM_2 -> pollMessageCreator.createPollMessage(content, info)
            MessageType.SYSTEM -> systemMessageCreator.createSystemMessage(info, message.attachments)
            MessageType.TYPE_REGULAR -> regularMessageCreator.createRegularMessage(file, content, info, mentions)
            MessageType.VIDEO_CALL_ROOM -> videoMessageCreator.createVideoMessage(callRoom, info)

            else -> {
                // The whole fragment is logged, not just its type name.
                Timber.e("Unsupported type of message: $message")
                null
            }
        }
    }
}
