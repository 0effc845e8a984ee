package customfield

import app.customfield.CustomField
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
    fun generate(fields: List<CustomField>): List<jalritec.CustomField> =
        customFieldsSectionGenerator.mapFieldsWithSectionToBasicCustomField(fields.filter { it.definition.section == null }, false)
}
