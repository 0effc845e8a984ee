/*
 * Turns an optional profile redirection fragment into a ProfileKey for the given user. Of the four
 * possible redirections, the first one present in a fixed order wins. Its ids are copied into the
 * matching key type. A null fragment, or one with none of the four set, gives null.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ProfileKey
import com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment

class ProfileRedirectionMapper {
    fun toProfileRedirection(
        userId: String,
        profileRedirectionFragment: ProfileRedirectionFragment?,
    ) : ProfileKey? {
        if (profileRedirectionFragment == null) return null
        val eventProfile = profileRedirectionFragment.onEventProfileRedirection
        val eventExhibitorProfile = profileRedirectionFragment.onEventExhibitorProfileRedirection
        val communityProfileRedirection =
            profileRedirectionFragment.onCommunityProfileRedirection
        val communityExhibitorProfile =
            profileRedirectionFragment.onCommunityExhibitorProfileRedirection

        // The order is event profile, community profile, event exhibitor, then community
        // exhibitor. That differs from the order the values are read above. If both an event
        // profile and a community profile are present, only the event profile is used.
        return when {
            eventProfile != null -> {
                ProfileKey.UserProfileKey.EventProfile(
                    eventId = eventProfile.eventId,
                    eventProfileId = eventProfile.eventProfileId,
                    userId = userId
                )
            }

            communityProfileRedirection != null -> {
                ProfileKey.UserProfileKey.CommunityProfile(
                    communityId = communityProfileRedirection.communityId,
                    communityProfileId = communityProfileRedirection.communityProfileId,
                    userId = userId
                )
            }

            // Exhibitor keys carry only the event or community id and the exhibitor id; the userId
            // argument is not used here.
            eventExhibitorProfile != null -> {
                ProfileKey.ExhibitorProfileKey.EventExhibitorProfile(
                    eventId = eventExhibitorProfile.eventId,
                    exhibitorId = eventExhibitorProfile.exhibitorId
                )
            }

            communityExhibitorProfile != null -> {
                ProfileKey.ExhibitorProfileKey.CommunityExhibitorProfile(
                    communityId = communityExhibitorProfile.communityId,
                    exhibitorId = communityExhibitorProfile.exhibitorId
                )
            }

            else -> null
        }
    }
}
