/*
 * Produces profile completion data from the self event person profile query. It returns null when
 * the event carries no event person.
 */
package app.connection2

import app.customfield.FieldDomainConverter
import app.profile.ProfileCompletionData
import com.dravono.apps.android.coreapi.SelfEventPersonProfileQuery

class EventPersonProfileConverter2(
    private val editableProfileFieldConverter: EditableProfileFieldConverter,
    private val fieldDomainConverter: FieldDomainConverter
) {
    fun convert(data: SelfEventPersonProfileQuery.Data): ProfileCompletionData? =
        data.event.eventPerson?.let {
            // Job title and organization pass straight through. Editable fields are read at
            // community level, while custom field values are read at event level.
            ProfileCompletionData(
                it.jobTitle,
                it.organization,
                editableProfileFieldConverter.convert(
                    it.eventPersonFieldsAtCommunity.community.editableProfileFields
                ),
                it.eventPersonFieldsAtEvent.withEvent?.fields?.mapNotNull { fieldData ->
                    fieldDomainConverter.convert(fieldData.fieldUnion)
                } ?: emptyList()
            )
        }
}
