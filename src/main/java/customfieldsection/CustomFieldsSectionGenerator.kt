package customfieldsection

import app.customfield.CustomField
import app.customfield.CustomFieldDomainData
import app.formfields.FieldValueMapper
import com.dravono.apps.feature.people.person.generators.CustomFieldMapper
import customfield.BasicCustomFieldSection
import customfield.FieldsSection
import kotlinx.collections.immutable.toImmutableList
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Written from its callers (the profile's `PersonCustomFieldsGenerator`): a person's custom fields as
 * the profile shows them, each converted by [FieldValueMapper] (dates in the medium localized form).
 * The sectioned cards hold the fields that have a section, one card per section in the order the
 * sections first appear; fields without a section are left to the caller (the "about me" card).
 */
class CustomFieldsSectionGenerator(
    private val fieldValueMapper: FieldValueMapper,
    private val customFieldMapper: CustomFieldMapper,
) {
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    fun buildBasicCustomFieldSections(fields: List<CustomField>, isEditable: Boolean): List<BasicCustomFieldSection> =
        fields.filter { it.definition.section != null }
            .groupBy { it.definition.section!!.id }
            .values
            .map { sectionFields ->
                val section = sectionFields.first().definition.section!!
                BasicCustomFieldSection(
                    section = FieldsSection(id = section.id, name = section.name),
                    customFields = mapFieldsWithSectionToBasicCustomField(sectionFields, isEditable).toImmutableList(),
                    isEditMode = isEditable,
                )
            }

    fun mapFieldsWithSectionToBasicCustomField(fields: List<CustomField>, isEditable: Boolean): List<jalritec.CustomField> =
        fields.map { fieldValueMapper.convertFieldValue(it, dateFormatter) }

    fun mapFieldsWithSectionToUiCustomField(fields: List<CustomFieldDomainData>, isEditable: Boolean): List<jalritec.CustomField> =
        mapFieldsWithSectionToBasicCustomField(customFieldMapper.toFieldValues(fields), isEditable)
}
