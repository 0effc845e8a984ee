package converter

import app.conversations.ConversationItem
import event.Channel

/**
 * Written from its caller (`ConversationsViewModel`, which maps each channel of a view through
 * [invoke]): a view's channel as a row of the conversations list.
 */
class ConversationDomainToUIModelConverter {
    operator fun invoke(channel: Channel): ConversationItem =
        ConversationItem(
            id = channel.channelId,
            channelUserId = channel.channelUserId,
            name = channel.name,
            description = channel.description,
            channelUserCount = channel.userCount,
            updatedDate = channel.updatedAt,
            imageUrls = channel.pictures,
            joined = channel.joined,
            notSeenMessageCount = channel.unseen,
            conversationImage = channel.imageUrl,
            isLiveStream = channel.isLiveStream,
        )
}
