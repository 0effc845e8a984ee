/*
 * Builds a question message from the text content plus the fragment's vote data.
 */
package app.chat.message

import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.QuestionMessage
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.VoteState

class QuestionMessageCreator() {
    fun createQuestionMessage(
        content: String?,
        message: MessageFragment,
        info: MessageInfo,
        mentions: List<Mention>
    ): QuestionMessage? {
        // Only null content gives null; an empty string still makes a question, unlike the poll
        // and text creators.
        return content?.let {
            // didVote is true for any ownVote other than NONE.
            QuestionMessage(
                info = info,
                text = content,
                didVote = message.ownVote != VoteState.NONE,
                score = message.score,
                mentions = mentions
            )
        }
    }
}
