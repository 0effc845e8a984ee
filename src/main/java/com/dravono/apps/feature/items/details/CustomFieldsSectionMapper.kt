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
        // A whitespace-only description still passes this check, as does an empty description when
        // at least one custom field row exists.
        if (description.isNullOrEmpty().not() || customFieldRows.isNotEmpty()) {
            return InfoItem(
                description = description.nullIfBlankText(),
                customFieldsWithoutSection = customFieldRows.toImmutableList(),
            )
        }
        // Null when there is neither a description nor any row.
        return null
    }
}
