/*
 * Builds the page's details section from the exhibitor's description and its custom fields that
 * have no section. The fields come from the event or from the exhibitor, depending on the
 * exhibitor type.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import app.customfield.CustomFieldDomainData as CustomField
import customfieldsections.CustomFieldsWithoutSectionGenerator
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.feature.bravano.details.model.DetailsSection
import kotlinx.collections.immutable.toImmutableList

class DetailsSectionGenerator(
    private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionGenerator
) {
    fun generate(exhibitor: ExhibitorDetails): DetailsSection {
        // Event bravano use the event's custom fields, and community bravano use their own.
        val customFields: List<CustomField> = when (exhibitor) {
            is ExhibitorDetails.EventExhibitorDetails -> exhibitor.event.customFields
            is ExhibitorDetails.CommunityExhibitorDetails -> exhibitor.customFields
        }

        // This never returns null: a section is built even when the description is null and the
        // field list is empty.
        return DetailsSection(
            description = exhibitor.info.description.nullIfBlankText(),
            customFields = customFieldsWithoutSectionGenerator
                .generate(customFields)
                .toImmutableList()
        ).build()
    }
}
