/*
 * Base for system chat entries, each carrying an id and a timestamp.
 */
package app.chat.model

import java.time.ZonedDateTime

sealed class SystemItem : ChatItem() {
    abstract val id: String
    abstract val date: ZonedDateTime
}
