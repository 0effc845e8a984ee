package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ProfileKey.UserProfileKey
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import people.converter.ProfileConverter

class ChatRoomRedirectionMapper(
    private val eventPersonConverter: ProfileConverter,
    private val stringResourceProvider: ResourceProvider
) {
    /**
     * Both profile kinds lead to the same person detail action. Only the converter call differs. A
     * null key yields UpdateState with false and the missing profile message, not a navigation
     * action.
     */
    fun mapRedirection(userChatRoomRedirection: UserProfileKey?): ChatRoomAction {
        return when (userChatRoomRedirection) {
            is UserProfileKey.EventProfile -> {
                val eventPerson =
                    eventPersonConverter.createEventPerson(
                        profileId = userChatRoomRedirection.eventProfileId,
                        exhibitorId = userChatRoomRedirection.exhibitorId,
                        eventId = userChatRoomRedirection.eventId
                    )

                ChatRoomAction.OpenEventPersonDetail(eventPerson)
            }

            is UserProfileKey.CommunityProfile -> {
                val eventPerson =
                    eventPersonConverter.createCommunityPerson(
                        profileId = userChatRoomRedirection.communityProfileId,
                        exhibitorId = userChatRoomRedirection.exhibitorId,
                        communityId = userChatRoomRedirection.communityId
                    )

                ChatRoomAction.OpenEventPersonDetail(eventPerson)
            }

            // The error text is resolved here, so the action carries a ready string.
            null -> ChatRoomAction.UpdateState(false, stringResourceProvider.getString(ResourceIds.missingProfileError))
        }
    }
}
