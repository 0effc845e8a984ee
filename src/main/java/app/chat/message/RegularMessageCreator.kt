/*
 * Picks the message kind from the attachment. An image file gives an image message, any other file
 * gives a file message, and no file gives text.
 */
package app.chat.message

import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.Mention
import app.chat.model.MessageBase
import app.chat.model.MessageInfo
import app.chat.model.TextMessage
import com.dravono.apps.android.chatapi.fragment.FileFragment

class RegularMessageCreator {
    fun createRegularMessage(file: FileFragment?, content: String?, info: MessageInfo, mentions: List<Mention>): MessageBase? {
        // The prefix test is case-sensitive: "image/png" matches, but "IMAGE/PNG" becomes a file
        // message.
        if (file != null && file.contentType.startsWith("image/")) {
            // The caption is null when content is null or empty.
            return ImageMessage(
                info = info,
                url = file.downloadUrl,
                text = content.takeIf { content != null && content.length > 0 },
                mentions = mentions
            )
        }
        if (file != null) {
            // Content and mentions are dropped for non-image files.
            return FileMessage(
                info = info,
                name = file.name,
                url = file.downloadUrl,
                contentType = file.contentType
            )
        }
        // Without a file, empty or null content gives null.
        return content?.takeIf { it.isNotEmpty() }?.let {
            TextMessage(
                info = info,
                text = it,
                mentions = mentions
            )
        }
    }
}
