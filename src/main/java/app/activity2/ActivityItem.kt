package app.activity2

import java.time.ZonedDateTime

/**
 * withSeen returns an item with only the seen flag replaced.
 */
interface ActivityItem {
    val id: String
    val seen: Boolean
    /** [seen] under the name the feed's holders and view models read. */
    val isSeen: Boolean get() = seen
    val sentAt: ZonedDateTime

    fun withSeen(_seen: Boolean): ActivityItem
}
