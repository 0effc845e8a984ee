package customfields

import app.customfield.CustomField
import app.customfield.CustomFieldDomainData
import com.dravono.apps.feature.people.person.generators.CustomFieldMapper

/** A person's custom fields as a people list's card shows them: one list, no sections. */
class PersonCustomFieldsWithoutSectionGenerator(
    private val customFieldMapper: CustomFieldMapper,
) {
    operator fun invoke(fields: List<CustomFieldDomainData>): List<CustomField> = customFieldMapper.toFieldValues(fields)
}
