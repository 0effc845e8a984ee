package com.dravono.apps.feature.people.person

import app.connection2.CommunityPersonDomainData
import app.connection2.EventPersonDomainData
import app.connection2.PersonProfileContent
import app.customfield.CustomFieldDomainData
import app.customfield.DateCustomFieldDomainData
import app.customfield.LongTextCustomFieldDomainData
import app.customfield.MediaCustomFieldDomainData
import app.customfield.MultiSelectCustomFieldDomainData
import app.customfield.MultipleTextCustomFieldDomainData
import app.customfield.NumberCustomFieldDomainData
import app.customfield.SingleSelectCustomFieldDomainData
import app.customfield.TextCustomFieldDomainData
import app.customfield.TreeCustomFieldDomainData
import app.customfield.UrlCustomFieldDomainData
import app.formfields.MediaValueFactory
import com.dravono.apps.feature.people.edit.EditTarget
import com.dravono.apps.feature.people.edit.EditableCustomFields
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.person.generators.PersonCardGenerator
import contact.ContactValue
import customfield.CustomField
import customfield.DateCustomField
import customfield.FieldsSection
import customfield.LongTextCustomField
import customfield.MediaCustomField
import customfield.MultiSelectFieldItem
import customfield.MultipleTextCustomField
import customfield.NumberCustomField
import customfield.SelectOption
import customfield.SpinnerCustomField
import customfield.TextCustomField
import customfield.UrlCustomField
import social.SocialMedia
import social.SocialMediaType
import ui.multiselect.SelectableItem

/**
 * Written from its caller (`PersonProfileFacade`): an event or community person's profile data as
 * the profile page shows it: its cards (`PersonCardGenerator`), the past meetings with the viewer,
 * the viewer's connection with the person (keyed by the person's user id), the event's slug (what
 * the page shares and the complete-profile sheet opens on), and the block menu on others' profiles.
 * On one's own profile, the profile as its editor (`people/edit/EditProfileActivity`) opens it: the
 * served details, the fields the community lets its members edit, and the custom fields of each section
 * (one page each; the fields without a section are not edited there).
 */
class PersonDomainDataToViewDataConverter(
    private val personCardGenerator: PersonCardGenerator,
    private val mediaValueFactory: MediaValueFactory,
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
            editableProfile = profile.takeIf { it.userInfo?.userDetails?.isSelf == true }?.let { toEditableProfile(it, data) },
            showBlockMenu = profile.userInfo?.userDetails?.isSelf != true,
        )
    }

    private fun toEditableProfile(profile: app.connection2.ProfileDomainData, data: PersonProfileContent): EditableProfile = with(profile.baseData) {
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
            customFields = toEditableCustomFields(profile.id, data),
            editableProfileFields = profile.editableProfileFields,
        )
    }

    /** The fields of each section, sections and fields in the order served. */
    private fun toEditableCustomFields(eventPersonId: String, data: PersonProfileContent) = EditableCustomFields(
        editProfileContext = (data as? EventPersonDomainData)?.let { EditTarget.Event(eventPersonId, it.event.title) } ?: EditTarget.Community(eventPersonId),
        customFields = data.mutualConnections.filter { it.definition.baseDefinition.section != null }
            .groupBy { field -> field.definition.baseDefinition.section!!.let { FieldsSection(it.id, it.name) } }
            .mapValues { (_, fields) -> fields.mapNotNull(::toEditableField) },
    )

    /** A field in the editor's holder of its kind; a tree field has none and is left out. */
    private fun toEditableField(field: CustomFieldDomainData): CustomField? = with(field.definition.baseDefinition) {
        when (field) {
            is TextCustomFieldDomainData -> TextCustomField(id, name, isEditable, field.text.orEmpty(), displayName, field.definition.maxCharacters ?: -1)
            is LongTextCustomFieldDomainData -> LongTextCustomField(id, name, isEditable, field.text.orEmpty(), displayName, field.definition.maxCharacters ?: -1)
            is MultipleTextCustomFieldDomainData -> MultipleTextCustomField(id, name, isEditable, field.values, displayName, field.definition.maxChoices ?: -1, field.definition.maxCharacters ?: -1)
            is NumberCustomFieldDomainData -> NumberCustomField(id, name, isEditable, field.number?.toIntOrNull(), displayName)
            is UrlCustomFieldDomainData -> UrlCustomField(id, name, isEditable, field.url, displayName)
            is DateCustomFieldDomainData -> DateCustomField(id, name, isEditable, field.date, "")
            is MediaCustomFieldDomainData -> MediaCustomField(id, name, isEditable, field.media?.let { mediaValueFactory.createMediaValue(it.url, it.mimeType) })
            is SingleSelectCustomFieldDomainData -> field.definition.selectOptions.map { SelectOption(it.displayName ?: it.value.orEmpty(), it.value.orEmpty()) }
                .let { options -> SpinnerCustomField(id, name, isEditable, options, options.indexOfFirst { it.id == field.selectedOption?.id }) }
            is MultiSelectCustomFieldDomainData -> MultiSelectFieldItem(id, name, isEditable, displayName,
                field.definition.selectOptions.mapNotNull { it.value }.map { value -> SelectableItem(value, field.selected.any { it.id == value }) }, field.definition.maxChoices ?: -1)
            is TreeCustomFieldDomainData -> null
        }
    }
}
