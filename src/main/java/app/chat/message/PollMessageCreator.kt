/*
 * Builds a poll message whose form URL is the raw content; null or empty content gives null.
 */
package app.chat.message

import app.chat.model.MessageInfo
import app.chat.model.PollMessage

class PollMessageCreator() {
    fun createPollMessage(content: String?, info: MessageInfo) : PollMessage? {
        return content?.takeIf { it.isNotEmpty() }?.let {
            PollMessage(
                info = info,
                formUrl = it
            )
        }
    }
}
