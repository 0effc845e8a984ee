/*
 * Describes which chat room to open: a conversation with a user, optionally with an event id, or a
 * channel. Both kinds share an optional title and an initVideo flag, and are parcelable.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class ChatRoomMode : Parcelable {

    abstract val title: String?
    abstract val initVideo: Boolean

    @Keep
    @Parcelize
    data class User(
        val userId: String,
        val eventId: String?,
        override val title: String?,
        override val initVideo: Boolean
    ) : ChatRoomMode()

    @Keep
    @Parcelize
    data class Channel(
        val channelId: String,
        val `public`: Boolean,
        val asSelfUser: Boolean,
        override val title: String?,
        override val initVideo: Boolean
    ) : ChatRoomMode()
}
