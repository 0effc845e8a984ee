/*
 * Turns a message's external attachments into one system message. Attachments are grouped by type,
 * and each of four known types is formatted in a fixed order. The lines are joined with newlines
 * under MessagePosition.SINGLE.
 */
package app.chat.message

import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.SystemMessage
import chat.system.SystemMessageFormatter
import chat.system.SystemMessageType
import com.dravono.apps.android.chatapi.fragment.MessageFragment

class SystemMessageCreator(private val attachmentToTypeConverter: SystemMessageFormatter) {
    /**
     * Returns null only for an empty attachment list. If attachments exist but none are external
     * or none match a known type, the message text is empty. Example: two USER_ADDED and one
     * USER_LEAVE give two lines, with the added line first.
     */
    fun createSystemMessage(info: MessageInfo, attachments: List<MessageFragment.Attachment>): SystemMessage? =
        attachments.map { it.onExternalMessageAttachment }
            .filterNotNull()
            .groupBy { it.type }
            .takeIf { attachments.isNotEmpty() }
            ?.let { byType ->
                listOf(
                    SystemMessageType.USER_ADDED,
                    SystemMessageType.USER_REMOVED,
                    SystemMessageType.USER_LEAVE,
                    SystemMessageType.CHANNEL_CLOSE
                )
                    .map { converter ->
                        byType[converter.value]?.let {
                            // The formatter gets every attachment of this type in one call.
                            attachmentToTypeConverter.format(converter.resources, it)
                        }
                    }
                    .filterNotNull()
                    .joinToString(separator = "\n")
                    .let { systemMessage ->
                        SystemMessage(
                            id = info.id,
                            date = info.date,
                            message = systemMessage,
                            position = MessagePosition.SINGLE
                        )
                    }
            }
}
