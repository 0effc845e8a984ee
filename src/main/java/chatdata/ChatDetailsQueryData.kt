package chatdata

import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import session.Session2

/**
 * Written from its caller (`ChatDetailsViewModel`): a public channel's details as
 * `ChatsRepository.getPublicChannelDetails` gives them: the [channel] (its name and description),
 * the title of the event it is linked to ([eventTitle], null without an event link) and the
 * [sessions] of its PLANNING links at that event.
 */
data class ChatDetailsQueryData(
    val channel: ChannelFragment,
    val eventTitle: String?,
    val sessions: List<Session2>,
)
