package com.dravono.apps.feature.chat.chatroom.live

import com.dravono.apps.feature.chat.chatroom.ChatRoomTab
import model.Interaction
import model.Link
import model.LinkType

/**
 * Maps channel interactions to chat room tabs. The Forms tab takes its IDs from the
 * PLANNING and EVENT links.
 */
class InteractionMapper {
    /**
     * Maps the enabled interactions, in order, to chat room tabs, skipping those that
     * map to no tab.
     */
    fun mapInteractions(
        channelId: String,
        interactionsOrdered: List<Interaction>,
        links: List<Link>
    ): List<ChatRoomTab> =
        interactionsOrdered
            .filter { it.isEnabled }
            .mapNotNull { mapInteraction(channelId, links, it) }

    private fun mapInteraction(
        channelId: String,
        links: List<Link>,
        interaction: Interaction
    ): ChatRoomTab? = when (interaction) {
        is Interaction.Chat -> ChatRoomTab.ChatChannel(channelId)
        is Interaction.Forms -> {
            // A Forms tab needs a PLANNING link; without one the interaction maps to null and is
            // dropped. The first matching link of each type wins.
            val planningFormId = links.firstOrNull { it.type == LinkType.PLANNING }?.id
            // Optional: links [EVENT e1, PLANNING p1] give Forms(formId = p1, postFormId = e1);
            // with no EVENT link postFormId is null.
            val eventFormId = links.firstOrNull { it.type == LinkType.EVENT }?.id
            planningFormId?.let { ChatRoomTab.Forms(sessionId = it, eventId = eventFormId) }
        }
        is Interaction.Question -> ChatRoomTab.Question(channelId)
        is Interaction.WebView -> ChatRoomTab.WebView(title = interaction.title, url = interaction.url)
    }
}
