package com.dravono.apps.feature.people.person

import app.connection2.CommunityPersonDomainData
import app.connection2.EventPersonDomainData
import app.connection2.PersonProfileContent
import com.dravono.apps.feature.people.person.generators.PersonCardGenerator
import contact.ContactValue

/**
 * Written from its caller (`PersonProfileFacade`): an event or community person's profile data as
 * the profile page shows it: its cards (`PersonCardGenerator`), the past meetings with the viewer,
 * the viewer's connection with the person (keyed by the person's user id), the event's slug (what
 * the page shares and the complete-profile sheet opens on), and the block menu on others' profiles.
 */
class PersonDomainDataToViewDataConverter(
    private val personCardGenerator: PersonCardGenerator,
) {
    suspend fun convert(data: PersonProfileContent): PersonProfile {
        val profile = data.visibility
        val slug = when (data) {
            is EventPersonDomainData -> data.event.slug
            is CommunityPersonDomainData -> null
        }
        return PersonProfile(
            cards = personCardGenerator.generate(data),
            pastMeetingsToShow = (data as? EventPersonDomainData)?.pastMeetings,
            slug = slug?.let { ContactValue.TextValue(it) } ?: ContactValue.EmptyValue,
            connectionInfoWithId = profile.connectionInfo?.let {
                ConnectionInfoWithId(profile.userId ?: profile.id, it, EventsUiState.UnknownEvents)
            },
            userId = profile.userId,
            editableProfile = null,
            showBlockMenu = profile.userInfo?.userDetails?.isSelf != true,
        )
    }
}
