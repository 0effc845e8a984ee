/*
 * Builds a ConversationItem from a ClusterEngine by copying each listed field one-to-one by name,
 * with no conversion, defaults or null handling of its own.
 */
package app.conversation

import app.conversations.ConversationItem

import event.ClusterEngine

class ConversationMapper {
    /**
     * Arguments are named, so their order doesn't matter; a ConversationItem field without a
     * default must be passed here.
     */
    fun map(conversation: ClusterEngine): ConversationItem = ConversationItem(
        id = conversation.id,
        isActive = conversation.isActive,
        eventDate = conversation.eventDate,
        jobTitle = conversation.jobTitle,
        companyName = conversation.companyName,
        companyLogo = conversation.companyLogo,
        lastMessageContent = conversation.lastMessageContent,
        lastMessageDate = conversation.lastMessageDate,
        unreadMessagesCount = conversation.unreadMessagesCount,
        hasRead = conversation.hasRead,
        participants = conversation.participants,
    )
}
