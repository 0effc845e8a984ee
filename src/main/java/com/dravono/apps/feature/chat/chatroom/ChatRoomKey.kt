package com.dravono.apps.feature.chat.chatroom

/**
 * Identifies a chat room: either by its channel id, or by the id of the user to message.
 */
sealed class ChatRoomKey {
    /**
     * Both subtypes must define this, so a when on it needs no else.
     */
    abstract val isPublic: Boolean

    data class WithUserId(
        val userId: String,
        val eventId: String?,
    ) : ChatRoomKey() {
        /**
         * A room keyed by user id is never public.
         */
        override val isPublic = false
    }
    /**
     * The internal constructor keeps creation inside this module.
     */
    data class WithChannelId internal constructor(val channelId: String, val publicChannel: Boolean) : ChatRoomKey()  {
        override val isPublic: Boolean
            get() = publicChannel
    }
}
