/*
 * Carries the view and event ids a ConversationsViewModel is built with.
 */
package com.dravono.apps.android.ui.conversation.list

data class ConversationsInitData(
    internal val viewId: String,
    val eventId: String,
)
