/*
 * Converts the profile-with-field-definitions query result into a PersonProfile, producing a
 * community profile when no event id is given and an event profile otherwise. The base person
 * data, social networks and editable-field list are built the same way for both; only the source
 * of the custom fields and the presence of an event title differ.
 */
package app.connection2

import app.customfield.FieldDomainConverter
import com.dravono.apps.android.coreapi.EventPersonProfileWithFieldDefinitionsQuery
import com.dravono.apps.core.data.model.SocialMediaDataConverter

class EventPersonProfileWithFieldDefinitionsConverter(
    private val baseEventPersonConverter: BaseEventPersonConverter,
    private val socialMediaDataConverter: SocialMediaDataConverter,
    private val editableProfileFieldConverter: EditableProfileFieldConverter,
    private val fieldDomainConverter: FieldDomainConverter,
) {
    fun convert(
        data: EventPersonProfileWithFieldDefinitionsQuery.Data, eventId: String?
    ): PersonProfile {
        val profile = data.profile
        // Converted once before the branch, since both results carry it.
        val baseValue = baseEventPersonConverter.convert(
            profile.baseEventPerson
        )

        return if (eventId == null) {
            CommunityPersonProfileDomainData(
                profile.id,
                baseValue,
                profile.socialNetworks.map {
                    socialMediaDataConverter.convert(it.socialNetwork)

                },
                editableProfileFieldConverter.convert(
                    profile.eventPersonFieldsAtCommunity.community.editableProfileFields
                ),
                profile.eventPersonFieldsAtCommunity.fields.mapNotNull {
                    fieldDomainConverter.convert(it.fieldUnion)
                }
            )
        } else {
            EventPersonProfileDomainData(
                profile.id,
                baseValue,
                profile.socialNetworks.map {
                    socialMediaDataConverter.convert(it.socialNetwork)

                },
                editableProfileFieldConverter.convert(
                    profile.eventPersonFieldsAtCommunity.community.editableProfileFields
                ),
                profile.eventPersonFieldsAtEvent?.withEvent?.fields?.mapNotNull {
                    fieldDomainConverter.convert(it.fieldUnion)
                } ?: emptyList(),
                data.event?.title
            )
        }
    }
}
