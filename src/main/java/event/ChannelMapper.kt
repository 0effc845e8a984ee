/*
 * Maps one public-channel query result into the app's Channel model, taking channel fields from
 * the nested fragment and per-user data from channelUser. Member pictures are sorted so blank ones
 * come last.
 */
package event

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.type.ChannelType

class ChannelMapper() {
    fun toChannel(info: PublicChannelsQuery.PublicChannel): Channel {
        // When null, channelUserId stays null and unseen falls back to 0.
        val me = info.channelUser
        val channel = info.channel.channelFragment
        return Channel(
            channelId = channel.id,
            channelUserId = me?.id,
            name = channel.name,
            description = channel.description,
            userCount = channel.channelUserCount,
            updatedAt = channel.updatedAt,
            pictures = channel.channelUsers.map {
                it.user.userFragment.externalRessource?.externalUser?.pictureUrl
            }.sortedWith(BlankLastComparator()),
            joined = info.joined,
            unseen = me?.notSeenMessageCount ?: 0,
            imageUrl = channel.imageUrl,
            isLiveStream = channel.type == ChannelType.LIVESTREAM,
        )
    }

    // Orders present pictures before missing or empty ones.
    private class BlankLastComparator : Comparator<String?> {
        /**
         * false sorts before true, so present URLs come first; sortedWith is stable, so each group
         * keeps its original order.
         */
        override fun compare(a: String?, b: String?): Int = compareValues(a.isNullOrEmpty(), b.isNullOrEmpty())
    }
}
