/*
 * Turns one chat message and an admin flag into a MessageMenuState: whether reactions are shown,
 * which reaction is already checked, and an ordered list of menu rows. createMenuState is the only
 * public entry point; it relies on buildMenuItems for the rows and supportsReactions for the
 * reaction flag, and converts both lists to immutable lists.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.PollMessage
import app.chat.model.MessageBase
import app.chat.model.MessageStatus
import app.chat.model.QuestionMessage
import app.chat.model.TextContent
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources
import kotlinx.collections.immutable.toImmutableList

object MessageMenuBuilder {

    fun createMenuState(
        message: MessageBase,
        isAdmin: Boolean,
    ): MessageMenuState {
        return MessageMenuState(
            showReactions = message.supportsReactions(),
            checkedReactionNames = listOfNotNull(message.attachment?.name).toImmutableList(),
            menuItems = buildMenuItems(message = message, isAdmin = isAdmin).toImmutableList(),
        )
    }

    private fun buildMenuItems(
        message: MessageBase,
        isAdmin: Boolean,
    ): List<MessageMenuItem> {
        return buildList {
            // The profile row needs both an incoming status and a UserParticipant sender; any
            // other sender type never gets it.
            if (message.status.isIncoming() && message.sender is UserParticipant) {
                add(
                    MessageMenuItem(
                        action = MessageMenuAction.OPEN_PROFILE,
                        titleResId = ResourceIds.openProfile,
                        iconResId = BookmarkResources.icProfile,
                    )
                )
            }
            // Reply depends on the exact RECEIVED status, not on isIncoming.
            if (message.status == MessageStatus.RECEIVED) {
                add(
                    MessageMenuItem(
                        action = MessageMenuAction.REPLY,
                        titleResId = ResourceIds.reply,
                        iconResId = BookmarkResources.icReply,
                    )
                )
            }
            // Copy is tied to the TextContent type, so any message class implementing it gets the
            // row.
            if (message is TextContent) {
                add(
                    MessageMenuItem(
                        action = MessageMenuAction.COPY,
                        titleResId = ResourceIds.copy,
                        iconResId = BookmarkResources.icCopy,
                    )
                )
            }
            // Delete shows for a SENT message that is not a video call, or for any message when
            // isAdmin is true; for example, a SENT VideoCallMessage gets Delete only for an admin.
            if (
                (message !is VideoCallMessage && message.status == MessageStatus.SENT) ||
                isAdmin
            ) {
                add(
                    MessageMenuItem(
                        action = MessageMenuAction.DELETE,
                        titleResId = ResourceIds.delete,
                        iconResId = BookmarkResources.icDelete,
                        isDestructive = true,
                    )
                )
            }
            // Report is added unconditionally and last, so the list is never empty and always ends
            // with Report.
            add(
                MessageMenuItem(
                    action = MessageMenuAction.REPORT,
                    titleResId = ResourceIds.report,
                    iconResId = BookmarkResources.icReport,
                    isDestructive = true,
                )
            )
        }
    }

    /**
     * Images, files, polls and text allow reactions, while questions and video calls do not; the
     * when has no else branch, so each MessageBase subtype must be listed here.
     */
    @Suppress("KotlinConstantConditions")
    private fun MessageBase.supportsReactions(): Boolean {
        return when (this) {
            is ImageMessage,
            is FileMessage,
            is PollMessage,
            is TextMessage -> true
            is QuestionMessage,
            is VideoCallMessage -> false
        }
    }
}
