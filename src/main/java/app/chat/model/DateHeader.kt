package app.chat.model

/** The row above a day's messages in a channel, with the day's label. */
data class DateHeader(val label: String) : ChatItem()
