/*
 * Data for one conversation row in the chat list, holding its preview text, unread count, images
 * and call flag.
 */
package chat

import com.dravono.apps.core.ui.base.Identifiable
import java.time.ZonedDateTime

/**
 * Extends ChatListItem, so it can sit in ChatListViewState.chats beside other entry kinds.
 */
data class Chat(
    override val id: String,
    val channelUserId: String,
    val name: String,
    val lastMessage: String?,
    val lastMessageDate: ZonedDateTime,
    val unreadCount: Int,
    val isLiveStream: Boolean,
    val icons: List<String>,
    val chatImage: String?,
    val channelUserCount: Int,
    val joinCallEnabled: Boolean,
    val exhibitorIcon: String?
) : ChatListItem(), Identifiable
