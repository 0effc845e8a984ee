/*
 * Builds an optional info section from a product description and its custom fields. The injected
 * generator turns the fields into rows, and a section is returned when the description has text or
 * at least one row exists.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.common.nullIfBlankText
import app.customfield.CustomFieldDomainData as CustomField
import customfieldsections.CustomFieldsWithoutSectionGenerator
import schedule.ui.InfoItem
import kotlinx.collections.immutable.toImmutableList

class CustomFieldsSectionMapper(
    private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionGenerator,
) {
    fun buildSection(
        description: String?,
        customFields: List<CustomField>,
    ): InfoItem? {
        val customFieldRows = customFieldsWithoutSectionGenerator.generate(customFields)
        // A blank or whitespace-only description passes this check only when
        // at least one custom field row exists.
        if (description.isNullOrBlank().not() || customFieldRows.isNotEmpty()) {
            return InfoItem(
                description = description.nullIfBlankText(),
                customFieldsWithoutSection = customFieldRows.toImmutableList(),
            )
        }
        // With a null or blank description and no rows there is nothing to show, so callers get
        // null rather than an empty section.
        return null
    }
}
