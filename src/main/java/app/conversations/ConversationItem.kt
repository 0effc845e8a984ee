/*
 * Carries the display data for one conversation row as a ListItem that also supplies an id for
 * Identifiable. Each constructor argument is copied into a read-only property. equals, hashCode
 * and toString all read the same eleven values, so two items are equal only when every one of them
 * matches.
 */
package app.conversations

import com.dravono.apps.core.ui.base.Identifiable
import java.time.ZonedDateTime

class ConversationItem(
    id: String,
    private val channelUserId: String?,
    name: String?,
    description: String?,
    channelUserCount: Int,
    updatedDate: ZonedDateTime,
    imageUrls: List<String?>,
    joined: Boolean,
    notSeenMessageCount: Int,
    conversationImage: String?,
    isLiveStream: Boolean,
) : ListItem(), Identifiable {
    val name = name
    val description = description
    val channelUserCount = channelUserCount
    val updatedDate = updatedDate
    /**
     * Entries may be null. The view holder drops them before loading avatars, but the list's size,
     * nulls included, still decides whether the placeholder shows.
     */
    val imageUrls = imageUrls
    val joined = joined
    val notSeenMessageCount = notSeenMessageCount
    val conversationImage = conversationImage
    /**
     * Exposed under a different name from the isLiveStream constructor parameter, while toString
     * prints it as isLiveStream.
     */
    val liveStream: Boolean = isLiveStream

    private val resolvedId = id

    override val id: String = id

    /**
     * Checks every field, including the private channelUserId, so two items with the same id but
     * unread counts of 3 and 4 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationItem) return false
        if (id != other.id) return false
        if (channelUserId != other.channelUserId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (channelUserCount != other.channelUserCount) return false
        if (updatedDate != other.updatedDate) return false
        if (imageUrls != other.imageUrls) return false
        if (joined != other.joined) return false
        if (notSeenMessageCount != other.notSeenMessageCount) return false
        if (conversationImage != other.conversationImage) return false
        return liveStream == other.liveStream
    }

    /**
     * Folds the same fields that equals checks with the multiply-by-31 pattern, so equal items
     * always hash equally. A null field adds 0 and the Int counts are added directly. For example,
     * an id hash of 7 followed by a null channelUserId gives 31*7+0 = 217.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (channelUserId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + channelUserCount
        result = 31 * result + updatedDate.hashCode()
        result = 31 * result + imageUrls.hashCode()
        result = 31 * result + joined.hashCode()
        result = 31 * result + notSeenMessageCount
        result = 31 * result + (conversationImage?.hashCode() ?: 0)
        result = 31 * result + liveStream.hashCode()
        return result
    }

    override fun toString(): String {
        return "Conversation(" +
                "id=$id" +
                ", channelUserId=$channelUserId" +
                ", name=$name" +
                ", description=$description" +
                ", channelUserCount=$channelUserCount" +
                ", updatedDate=$updatedDate" +
                ", imageUrls=$imageUrls" +
                ", joined=$joined" +
                ", notSeenMessageCount=$notSeenMessageCount" +
                ", conversationImage=$conversationImage" +
                ", isLiveStream=$liveStream" +
                ")"
    }
}
