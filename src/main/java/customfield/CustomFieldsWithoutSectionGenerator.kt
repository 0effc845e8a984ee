package customfield

import app.customfield.CustomField
import basiccustomfield.BasicCustomField
import customfieldsection.CustomFieldsSectionGenerator

/**
 * The custom fields that belong to no section, as the fields a details page shows under its
 * description (the ones with a section get their own sections from
 * [CustomFieldsSectionGenerator.buildBasicCustomFieldSections]). Written from its caller,
 * `InfoSectionMapper`.
 */
class CustomFieldsWithoutSectionGenerator(
    private val customFieldsSectionGenerator: CustomFieldsSectionGenerator,
) {
    fun generate(fields: List<CustomField>): List<BasicCustomField> =
        customFieldsSectionGenerator.mapFieldsWithSectionToBasicCustomField(fields.filter { it.definition.section == null }, false)
}
