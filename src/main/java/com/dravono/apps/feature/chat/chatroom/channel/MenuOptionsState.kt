/*
 * Flags choosing which channel menu options appear; ChannelViewState holds one as
 * menuOptionsState, or null.
 */
package com.dravono.apps.feature.chat.chatroom.channel

data class MenuOptionsState(
    val showStartVideoCall: Boolean,
    val showOpenProfile: Boolean,
    val showDeleteChannel: Boolean,
    val showOpenDiscussionDetails: Boolean,
    val showLeaveChannel: Boolean,
)
