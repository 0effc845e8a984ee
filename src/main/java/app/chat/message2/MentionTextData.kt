/*
 * Adapts a message's text and its mentions list into the TextContent the mention text view
 * renders.
 */
package app.chat.message2

import app.chat.model.Mention
import app.chat.model.ImageMessage as MentionMessage
import app.chat.model.TextContent

class MentionTextData(
    override val text: String,
    message: MentionMessage
) : TextContent {

    override val mentions: List<Mention> = message.mentions
}
