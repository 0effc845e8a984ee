/*
 * Turns a person's custom fields into display sections, and every public entry point first keeps
 * only the fields that pass VisibleFieldFilter. buildPersonFields hands the fields to
 * CustomFieldsSectionGenerator for ready-made sections. The two map functions instead group fields
 * by their definition's section and map each group with a generator callback. The result is a map
 * keyed by FieldsSection, with a null key for fields that have no section.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.converters.VisibleFieldFilter
import app.customfield.BaseFieldDefinitionData.Section
import app.customfield.CustomField
import app.customfield.CustomFieldDomainData
import customfieldsection.CustomFieldsSectionGenerator
import customfield.FieldsSection

class PersonCustomFieldsGenerator(
    private val customFieldsSectionGenerator: CustomFieldsSectionGenerator,
    private val fieldToSimpleFieldDomainConverter: CustomFieldMapper,
    private val customFieldDomainDataFilter: VisibleFieldFilter
) {

    /**
     * Groups by section id and builds each key from the first field's section in that group.
     * Fields that share an id but differ in name therefore all appear under the first name. Groups
     * keep the order in which their id first appears.
     */
    private fun <T, R> groupFieldsBySection(
        fields: List<T>,
        isEditable: Boolean,
        mapFields: (List<T>, Boolean) -> List<R>,
        sectionProvider: (T) -> Section?
    ): Map<FieldsSection?, List<R>> {

        return wrapFieldsWithSection(fields, sectionProvider)
            .groupBy { it.section?.id }
            .mapValues { (_, fieldWithSections) ->
                val section = fieldWithSections.firstOrNull()?.section
                val sectionWrapper = section?.let {
                    FieldsSection(id = it.id, name = it.name)
                }
                sectionWrapper to mapFields(fieldWithSections.map { it.field }, isEditable)
            }
            .map { it.value }
            .toMap()
    }

    private fun simpleFieldSection(it: CustomField) = it.definition.section

    private fun uiFieldSection(it: CustomFieldDomainData) =
        it.definition.baseDefinition.section

    private fun <T> wrapFieldsWithSection(
        fields: List<T>,
        sectionProvider: (T) -> Section?
    ) = fields.map { field -> FieldWithOptionalSection(field, sectionProvider(field)) }

    /**
     * The copy forces isEditMode to match isEditable on every section, whatever the section
     * generator set.
     */
    fun buildPersonFields(
        isEditable: Boolean, fields: List<CustomFieldDomainData>
    ): List<CustomFieldsSectionWrapper> =
        customFieldsSectionGenerator
            .buildBasicCustomFieldSections(
                fieldToSimpleFieldDomainConverter.toFieldValues(customFieldDomainDataFilter.filterVisible(fields)),
                isEditable
            )
            .map { customFieldsSection ->
                CustomFieldsSectionWrapper(customFieldsSection.copy(
                    isEditMode = isEditable
                ))
            }

    /**
     * Converts to simple field values before grouping, so each section comes from the converted
     * field's definition.
     */
    fun mapToSimpleFieldSections(
        fields: List<CustomFieldDomainData>, isEditable: Boolean
    ): Map<FieldsSection?, List<jalritec.CustomField>> =
        groupFieldsBySection(
            fieldToSimpleFieldDomainConverter.toFieldValues(customFieldDomainDataFilter.filterVisible(fields)),
            isEditable,
            mapFields = customFieldsSectionGenerator::mapFieldsWithSectionToBasicCustomField,
            sectionProvider = ::simpleFieldSection
        )

    /**
     * Groups the raw domain data by its base definition's section and always maps in editable
     * mode.
     */
    fun mapToUiFieldSections(
        fields: List<CustomFieldDomainData>
    ): Map<FieldsSection?, List<jalritec.CustomField>> =
        groupFieldsBySection(
            fields.let { customFieldDomainDataFilter.filterVisible(it) },
            true,
            mapFields = customFieldsSectionGenerator::mapFieldsWithSectionToUiCustomField,
            sectionProvider = ::uiFieldSection
        )

}
