package chat

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import discussion.Discussion2

/** A public channel of the chat into a session's discussion. */
class ChannelSimpleConverter {
    fun convert(channel: ChannelFragment): Discussion2 = Discussion2(channel.id, channel.name, channel.imageUrl)

    /** The first of the public channels found, as the session's discussion; none gives null. */
    fun convert(data: PublicChannelsQuery.Data): Discussion2? =
        data.publicChannels.firstOrNull()?.let { convert(it.channel.channelFragment) }
}
