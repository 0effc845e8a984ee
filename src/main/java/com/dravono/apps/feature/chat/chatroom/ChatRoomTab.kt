/*
 * Each variant is one pager tab; its data-class toString feeds the adapter's item ids, so field
 * values decide identity.
 */
package com.dravono.apps.feature.chat.chatroom

sealed class ChatRoomTab {
    data class WebView(val title: String, val url: String) : ChatRoomTab()
    data class ChatChannel(val channelId: String) : ChatRoomTab()
    data class Question(val channelId: String) : ChatRoomTab()
    data class Forms(val sessionId: String, val eventId: String?) : ChatRoomTab()
}
