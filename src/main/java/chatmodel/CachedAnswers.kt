package chatmodel

/** The profile a chat participant's redirection opens: the chat model's ProfileKey under the name the chat room reads. */
typealias CachedAnswers = app.chat.model.ProfileKey
