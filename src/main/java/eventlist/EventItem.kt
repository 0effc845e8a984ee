/*
 * Wraps a community event as a list row; equality and hash code delegate to the wrapped event, and
 * the row id is the wrapped event's id.
 */
package eventlist

class EventItem(
    val wrapped: app.community.EventItem
) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventItem) return false

        if (wrapped != other.wrapped) return false

        return true
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override fun toString(): String {
        return "EventSectionWrapper(wrapped=${wrapped})"
    }

    override val id: String
        get() = wrapped.id
}
