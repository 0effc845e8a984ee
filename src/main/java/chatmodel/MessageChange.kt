package chatmodel

import app.chat.model.ChangeKind
import app.chat.model.ChatItem

/** A chat item that arrived, changed or was deleted in a channel, with the kind of change. */
data class MessageChange(
    val item: ChatItem,
    val changeKind: ChangeKind,
)
