/*
 * Assigns a timeline item its group position, SINGLE, TOP, MIDDLE or BOTTOM, from its neighbours.
 * updatePosition branches on the item type: chat messages group with neighbours that have the same
 * sender id, and system messages group with any adjacent system message. Both branches share
 * positionFor and return a copy only when the position differs, so callers can skip unchanged
 * items.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.MessageBase
import app.chat.model.MessagePosition
import app.chat.model.SystemItem
import app.chat.model.SystemMessage

/**
 * Recalculates the position of a timeline item within its group.
 *
 * Consecutive messages from the same sender, or consecutive system messages, form a group.
 * Returns null when the position does not change.
 */
class MessagePositionCalculator(
    private val resolver: MessagePositionResolver,
) {
    fun updatePosition(
        currentMessage: SystemItem,
        previousMessage: SystemItem?,
        nextMessage: SystemItem?,
    ): SystemItem? {
        return when (currentMessage) {
            is MessageBase -> {
                val prevMsg = previousMessage as? MessageBase
                val nextMsg = nextMessage as? MessageBase
                // A neighbour of another item type counts as absent; for example, a previous
                // message from the same sender and a next one from someone else gives BOTTOM.
                val samePrev = prevMsg != null && currentMessage.sender.id == prevMsg.sender.id
                val sameNext = nextMsg != null && currentMessage.sender.id == nextMsg.sender.id
                val newPos = positionFor(samePrev, sameNext)
                if (currentMessage.position != newPos) currentMessage.copy(position = newPos) else null
            }
            is SystemMessage -> {
                val prevSys = previousMessage as? SystemMessage
                val nextSys = nextMessage as? SystemMessage
                // System messages group with any system neighbour, with no sender check.
                val newPos = positionFor(prevSys != null, nextSys != null)
                if (currentMessage.position != newPos) currentMessage.copy(position = newPos) else null
            }
        }
    }

    private fun positionFor(
        hasPrev: Boolean,
        hasNext: Boolean,
    ): MessagePosition = when {
        // Reads the item as part of a run: a neighbour on both sides puts it in the middle, only
        // an earlier one ends the run, and only a later one starts it.
        hasPrev && hasNext -> MessagePosition.MIDDLE
        hasPrev -> MessagePosition.BOTTOM
        hasNext -> MessagePosition.TOP
        else -> MessagePosition.SINGLE
    }
}
