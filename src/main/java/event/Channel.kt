package event

import java.time.ZonedDateTime

/**
 * Written from its caller (`ChannelMapper`, the domain model of a public channel of a view, and
 * `converter.ConversationDomainToUIModelConverter`, which makes the conversations list's row from
 * it): a channel as the current chat account sees it. [channelUserId] and an [unseen] count of 0
 * when the account is not a member.
 */
data class Channel(
    val channelId: String,
    val channelUserId: String?,
    val name: String?,
    val description: String?,
    val userCount: Int,
    val updatedAt: ZonedDateTime,
    val pictures: List<String?>,
    val joined: Boolean,
    val unseen: Int,
    val imageUrl: String?,
    val isLiveStream: Boolean,
)
