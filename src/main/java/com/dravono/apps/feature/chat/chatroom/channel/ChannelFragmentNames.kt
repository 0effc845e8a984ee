package com.dravono.apps.feature.chat.chatroom.channel

import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText

// The message input's colouring, as ChannelFragment calls it.

/** The message input's underline in the app's primary colour. */
internal fun MessageInputEditText.applyColoring(coloring: AppColoring) {
    backgroundTintList = coloring.primaryColor.toColorStateList()
}
