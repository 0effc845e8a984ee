package customfieldsections

import app.customfield.CustomFieldDomainData
import com.dravono.apps.feature.people.person.generators.CustomFieldMapper
import customfield.BasicCustomFieldSection
import customfieldsection.CustomFieldsSectionGenerator
import jalritec.CustomField

/**
 * Written from the exhibitor page's generators (`DetailsSectionGenerator`): the custom fields that
 * belong to no section, as the details card lists them.
 */
class CustomFieldsWithoutSectionGenerator(
    private val customFieldMapper: CustomFieldMapper,
    private val customFieldsSectionGenerator: CustomFieldsSectionGenerator,
) {
    fun generate(customFields: List<CustomFieldDomainData>): List<CustomField> =
        customFieldsSectionGenerator.mapFieldsWithSectionToBasicCustomField(
            customFieldMapper.toFieldValues(customFields).filter { it.definition.section == null },
            isEditable = false,
        )
}

/**
 * Written from `CustomFieldsSectionGenerator` of the exhibitor page: the custom fields that have a
 * section, one card per section.
 */
class SectionedCustomFieldsGenerator(
    private val customFieldMapper: CustomFieldMapper,
    private val customFieldsSectionGenerator: CustomFieldsSectionGenerator,
) {
    fun generate(customFields: List<CustomFieldDomainData>, isEditable: Boolean = false): List<BasicCustomFieldSection> =
        customFieldsSectionGenerator.buildBasicCustomFieldSections(customFieldMapper.toFieldValues(customFields), isEditable)
}
