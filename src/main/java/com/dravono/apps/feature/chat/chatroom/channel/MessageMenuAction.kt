/*
 * Names the actions a message menu row can trigger; MessageMenuBuilder decides which appear.
 */
package com.dravono.apps.feature.chat.chatroom.channel

enum class MessageMenuAction {
    OPEN_PROFILE,
    REPLY,
    COPY,
    DELETE,
    REPORT,
}
