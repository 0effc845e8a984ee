/*
 * Holds a section's description with its channel name and an optional event title, compared by
 * value over all three fields, so sections built from the same data are equal.
 */
package app.chat.model

class DescriptionSection(
    val description: String,
    val channelName: String,
    val eventTitle: String?
) : Section() {

    override fun toString(): String {
        return "DescriptionSection(description=$description, channelName=$channelName, eventTitle=$eventTitle)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionSection) return false

        if (description != other.description) return false
        if (channelName != other.channelName) return false
        if (eventTitle != other.eventTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + channelName.hashCode()
        // A missing event title adds 0 to the hash, which matches equals treating two null titles
        // as equal.
        result = 31 * result + (eventTitle?.hashCode() ?: 0)
        return result
    }
}
