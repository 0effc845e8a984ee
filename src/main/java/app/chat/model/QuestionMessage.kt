/*
 * Holds a chat question with its text, mentions, vote flag and score. Every shared message
 * property is read from the wrapped MessageInfo, so replacing info updates all of them at once.
 */
package app.chat.model

import java.time.ZonedDateTime

data class QuestionMessage(
    override val info: MessageInfo,
    override val text: String,
    val didVote: Boolean,
    val score: Int,
    override val mentions: List<Mention>
) : ChatMessage(), TextContent, Reactable {

    /**
     * Returns a copy with only info replaced; text, didVote, score and mentions carry over
     * unchanged.
     */
    override fun withInfo(info: MessageInfo): ChatMessage {
        return copy(info = info)
    }

    override val type: Participant
        get() = info.type

    override val id: String
        get() = info.id

    override val position: MessagePosition
        get() = info.position

    override val status: MessageStatus
        get() = info.status

    override val reactions: List<Reaction>
        get() = info.reactions

    override val topReaction: Reaction?
        get() = info.topReaction

    override val label: String
        get() = info.label

    override val createdAt: ZonedDateTime
        get() = info.createdAt
}
