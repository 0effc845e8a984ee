package app.chat.model

/** A participant mentioned in a text, between start and end. */
data class Mention(val start: Int, val end: Int, val user: Participant)
