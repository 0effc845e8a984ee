/*
 * Turns the profile key behind a chat room redirect into the action that opens that profile. An
 * event or community key goes through the converter, which builds a person from the key's ids, and
 * the result becomes a Person2 inside OpenEventPersonDetail. A missing key instead gives an
 * UpdateState action with false and the missing profile error text.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ProfileKey.UserProfileKey
import app.model.Person
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import people.converter.ProfileConverter
import person.Person2

class ChatRoomRedirectionMapper(
    private val eventPersonConverter: ProfileConverter,
    private val stringResourceProvider: ResourceProvider
) {
    /**
     * The when is exhaustive, covering both key types and null with no else branch, so a new key
     * type must get its own branch here.
     */
    fun mapRedirection(userChatRoomRedirection: UserProfileKey?): ChatRoomAction {
        return when (userChatRoomRedirection) {
            is UserProfileKey.EventProfile -> {
                val eventPerson =
                    eventPersonConverter.createEventPerson(
                        profileId = userChatRoomRedirection.eventProfileId,
                        userId = userChatRoomRedirection.exhibitorId,
                        eventId = userChatRoomRedirection.eventId
                    )

                ChatRoomAction.OpenEventPersonDetail(eventPerson.toPerson2())
            }

            is UserProfileKey.CommunityProfile -> {
                val eventPerson =
                    eventPersonConverter.createCommunityPerson(
                        profileId = userChatRoomRedirection.communityProfileId,
                        userId = userChatRoomRedirection.exhibitorId,
                        communityId = userChatRoomRedirection.communityId
                    )

                ChatRoomAction.OpenEventPersonDetail(eventPerson.toPerson2())
            }

            // Null is an expected input here, not an error: it becomes the missing profile message
            // rather than an exception.
            null -> ChatRoomAction.UpdateState(false, stringResourceProvider.getString(ResourceIds.missingProfileError))
        }
    }

    /** The person the converter built, as the profile the action opens (same ids, names and photo). */
    private fun Person.toPerson2(): Person2 = when (val context = context) {
        is PersonContext.Event -> Person2.EventPerson(userId, data.firstName, data.lastName, data.photoUrl, context.eventId, id)
        is PersonContext.Community -> Person2.CommunityPerson(userId, data.firstName, data.lastName, data.photoUrl, context.communityId, id)
    }
}
