/*
 * Turns an exhibitor profile key into the chat room event to emit. An event-scoped or
 * community-scoped key becomes a request to open that exhibitor's detail with the matching content
 * context. A missing key becomes a non-loading state update carrying a localized error message.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ProfileKey
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ResourceIds

class ExhibitorChatEventMapper(private val stringResourceProvider: ResourceProvider) {
    fun map(exhibitorChatContext: ProfileKey.ExhibitorProfileKey?) = when (exhibitorChatContext) {
        is ProfileKey.ExhibitorProfileKey.EventExhibitorProfile -> {
            ChatRoomEvent.OpenExhibitorDetail(
                exhibitorId = exhibitorChatContext.exhibitorId,
                context = ContentContext.Event(exhibitorChatContext.eventId)
            )
        }
        is ProfileKey.ExhibitorProfileKey.CommunityExhibitorProfile -> {
            ChatRoomEvent.OpenExhibitorDetail(
                exhibitorId = exhibitorChatContext.exhibitorId,
                context = ContentContext.Community(exhibitorChatContext.communityId)
            )
        }
        // A null key is the only case that reads a string resource.
        null -> {
            ChatRoomEvent.UpdateState(
                isLoading = false,
                errorMessage = stringResourceProvider.getString(ResourceIds.exhibitorChatError)
            )
        }
    }
}
