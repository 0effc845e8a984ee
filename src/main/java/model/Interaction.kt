package model

/** One of a live discussion's interactions (chat, forms/polls, questions, a web page), on or off. */
sealed class Interaction {
    abstract val isEnabled: Boolean

    data class Chat(override val isEnabled: Boolean) : Interaction()
    data class Forms(override val isEnabled: Boolean) : Interaction()
    data class Question(override val isEnabled: Boolean) : Interaction()
    data class WebView(override val isEnabled: Boolean, val title: String, val url: String) : Interaction()
}
