package app.chat.model

/** A message's place in a run of messages from one sender. */
enum class MessagePosition { SINGLE, TOP, MIDDLE, BOTTOM }
