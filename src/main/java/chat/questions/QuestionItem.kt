package chat.questions

import app.chat.model.QuestionMessage

/** A question of the list, known by its message's id. */
data class QuestionItem(val message: QuestionMessage) : ListItemBase() {
    val id: String
        get() = message.id
}
