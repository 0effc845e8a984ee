package com.dravono.apps.feature.people.person

import app.connection2.CommunityPersonDomainData
import app.connection2.EventPersonDomainData
import app.connection2.PersonProfileContent
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.person.generators.PersonCardGenerator
import contact.ContactValue
import social.SocialMedia
import social.SocialMediaType

/**
 * Written from its caller (`PersonProfileFacade`): an event or community person's profile data as
 * the profile page shows it: its cards (`PersonCardGenerator`), the past meetings with the viewer,
 * the viewer's connection with the person (keyed by the person's user id), the event's slug (what
 * the page shares and the complete-profile sheet opens on), and the block menu on others' profiles.
 * On one's own profile, the profile as its editor (`people/edit/EditProfileActivity`) opens it: the
 * served details and the fields the community lets its members edit (custom fields are not edited there).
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
            editableProfile = profile.takeIf { it.userInfo?.userDetails?.isSelf == true }?.let(::toEditableProfile),
            showBlockMenu = profile.userInfo?.userDetails?.isSelf != true,
        )
    }

    private fun toEditableProfile(profile: app.connection2.ProfileDomainData): EditableProfile = with(profile.baseData) {
        EditableProfile(
            firstName = firstName,
            lastName = lastName,
            email = email,
            imageUrl = photoUrl,
            job = jobTitle,
            company = organization,
            biography = biography,
            socialMedia = profile.socialNetworks.mapNotNull { link ->
                link.type?.let { SocialMediaType.findByDomainType(it, false) }?.let { SocialMedia(link.profileId, it) }
            },
            mobileNumber = mobilePhoneFormattedNumber,
            landlineNumber = landlinePhoneFormattedNumber,
            website = websiteUrl,
            address = address,
            customFields = null,
            editableProfileFields = profile.editableProfileFields,
        )
    }
}
