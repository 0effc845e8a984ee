/*
 * Describes one-off navigation requests from the group chat detail screen: opening a person's
 * detail, or an exhibitor's detail with its content context.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import com.dravono.apps.core.data.model.ContentContext
import person.Person2 as SimpleEventPerson

sealed class GroupChatEvent {
    data class OpenEventPersonDetail(val simpleEventPerson: SimpleEventPerson) : GroupChatEvent()

    data class OpenExhibitorDetail(val exhibitorId: String, val context: ContentContext) : GroupChatEvent()
}
