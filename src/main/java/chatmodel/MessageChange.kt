package chatmodel

import app.chat.model.ChangeKind
import app.chat.model.ChatItem
import app.chat.model.SystemItem

/** A chat item that arrived, changed or was deleted in a channel, with the kind of change. */
data class MessageChange(
    val item: ChatItem,
    val changeKind: ChangeKind,
) {
    /** The item under the channel screen's name: the mapper gives messages and system items. */
    val message: SystemItem
        get() = item as SystemItem

    val kind: ChangeKind
        get() = changeKind
}
