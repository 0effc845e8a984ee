/*
 * Wraps each section from the shared sectioned custom-field generator in a CustomFieldsSection,
 * keeping their order, so callers can add the whole list to the page at once.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.customfield.CustomFieldDomainData as CustomField
import customfieldsections.SectionedCustomFieldsGenerator
import com.dravono.apps.feature.bravano.details.model.CustomFieldsSection

class CustomFieldsSectionGenerator(
    private val customFieldsSectionGenerator: SectionedCustomFieldsGenerator
) {

    fun generate(customFields: List<CustomField>): List<CustomFieldsSection> {
        // The remaining parameter keeps its default value
        val sections = customFieldsSectionGenerator.generate(
            customFields = customFields
        )

        return sections.map(::CustomFieldsSection)
    }
}
