/*
 * Turns one chat API message fragment into a domain SystemItem, or null when the message has no
 * sender that can be converted. It converts the call room, first file, trimmed text, sender and
 * mentions, then reads the current account id to work out the message status and the user's own
 * reaction. These go into a MessageInfo base. The router then gets that base, the raw fragment and
 * the converted pieces and builds the concrete item.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat3.ChatAccountManager
import app.chat3.VideoCallRoomMapper
import app.chat.message.MessageCreatorRouter
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Participant
import chatmodel.ParticipantConverter
import app.chat.model.Reaction
import app.chat.model.SystemItem
import com.dravono.apps.android.chatapi.fragment.FileFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.UserFragment
import com.dravono.apps.core.common.DateProvider
import timber.log.Timber

/**
 * Mapper to transform chat API fragments into SystemItems
 *
 * It needs some context (chat account communicator, date provider etc…)
 */
class ChatMessageMapper(
    private val chatAccountCommunicator: ChatAccountManager,
    private val dateProvider: DateProvider,
    private val dateChatRoomMapperMapper: MessageCreatorRouter,
    private val participantConverter: ParticipantConverter,
    private val callRoomConverter: VideoCallRoomMapper,
) {

    fun mapUser(fragment: UserFragment): Participant? {
        return participantConverter.convert(fragment)
    }

    fun mapMessage(
        message: MessageFragment,
        messageLocalId: String? = null
    ): SystemItem? {
        // Null when the message has no call room; otherwise the nested call room is converted to
        // its domain form.
        val callRoom = message.videoCallRoom?.videoCallRoom?.let { callRoomConverter.toDomain(it) }

        // Only the first attached file is kept; any further files are not passed on.
        val imageFragment = message.files.firstOrNull()?.file
        val file: FileFragment? = imageFragment?.fileFragment

        // Text is null when content is null, and blank content trims to an empty string.
        val text = message.content?.trim()

        val participant = message.channelUser?.user?.userFragment?.let {
            participantConverter.convert(it)
        }

        // A mention whose user fails to convert is dropped, so the list can be shorter than the
        // API's mention list.
        val mentions = message.mentions.map {
            val participant = participantConverter.convert(it.user.userFragment)
            return@map participant?.let { user ->
                Mention(
                    start = it.position.start,
                    end = it.position.end,
                    user = user
                )
            }
        }.mapNotNull { it }

        // This check runs after the call room, file and mentions have already been converted, so
        // that work is discarded for messages without a sender.
        if (participant == null) {
            Timber.e("Message doesn't have a sender attached, skipping!")
            return null
        }

        val chatAccountId = this.chatAccountCommunicator.getAccountId()

        val reactionList = message.reactions.map {
            Reaction(
                    name = it.name,
                    char = it.char,
                    count = it.count
            )
        }

        // Own reaction is the first reaction whose channel users include the current account id;
        // it copies that reaction's name, char and total count.
        val ownReaction: Reaction? = message.reactions.firstOrNull {
            it.channelUsers.any { user ->
                user.userId == chatAccountId
            }
        }?.let {
            Reaction(
                    name = it.name,
                    char = it.char,
                    count = it.count
            )
        }

        // Position is always SINGLE here, and the timestamp is updatedAt moved to the provider's
        // zone. Status is SENT when the sender id equals the account id, otherwise RECEIVED.
        val messageBase = MessageInfo(
                localId = messageLocalId,
                id = message.id,
                sender = participant,
                sentAt = message.updatedAt.withZoneSameInstant(dateProvider.zoneId()),
                status = if (participant.id == chatAccountId) MessageStatus.SENT else MessageStatus.RECEIVED,
                position = MessagePosition.SINGLE,
                reactions = reactionList,
                ownReaction = ownReaction,
        )

        return dateChatRoomMapperMapper.createMessage(
                callRoom, messageBase, file, text, message, mentions,
        )
    }
}
