package channeltype

import channel.ChannelType
import com.dravono.apps.android.chatapi.type.ChannelType as ApiChannelType

/** The chat server's channel type as the chat room reads it; a type this version does not know gives null. */
class ChannelTypeConverter {
    fun convert(type: ApiChannelType): ChannelType? = when (type) {
        ApiChannelType.MESSAGING -> ChannelType.MESSAGING
        ApiChannelType.TEAM -> ChannelType.TEAM
        ApiChannelType.FEED -> ChannelType.FEED
        ApiChannelType.LIVESTREAM -> ChannelType.LIVESTREAM
        ApiChannelType.UNKNOWN__ -> null
    }
}
