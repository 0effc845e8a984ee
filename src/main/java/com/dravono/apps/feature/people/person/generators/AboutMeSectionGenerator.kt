package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.BiographyField.Editable as BiographyEditable
import com.dravono.apps.feature.people.person.BiographyField.NonEditable as BiographyNonEditable
import jalritec.CustomField as CustomFieldItem
import kotlinx.collections.immutable.toImmutableList

class AboutMeSectionGenerator(
    private val stringResourceProvider: ResourceProvider
) {

    /**
     * Generates an [AboutMeSection] to be displayed in the person profile screen.
     * This section includes the biography and custom fields.
     * Render the section for user only under the following conditions:
     * - The about me section is editable, unless the biography is not editable, blank and there are no custom fields
     * - The about me section is not editable and has a non-blank biography or custom fields
     * Render the custom fields for user only if they are not empty.
     *
     * @param fieldsWithoutSection The list of custom fields without a section.
     * @param biography The biography of the user. Might be null if the biography is not set.
     * @param isBiographyEditable Whether the biography is editable.
     * @param isAboutMeEditable Whether the about me section is editable.
     */
    fun generate(
        fieldsWithoutSection: List<CustomFieldItem>,
        biography: String?,
        isBiographyEditable: Boolean,
        isAboutMeEditable: Boolean,
    ): AboutMeSection? {
        // Editable sections follow their own rules; the blank check below applies only to the
        // read-only case.
        if (isAboutMeEditable) {
            return buildEditableSection(fieldsWithoutSection, biography, isBiographyEditable)
        }
        // Do not render the section for user if the biography is null, empty or blank and there are no custom fields
        if (biography.nullIfBlankText() == null && fieldsWithoutSection.isEmpty()) {
            return null
        }

        // An empty list becomes null, so the section reports no custom fields rather than an empty
        // list.
        val customFields = fieldsWithoutSection.nullIfEmptyCollection()
        // A blank biography becomes null here. The editable path passes the raw text, which may be
        // blank.
        val biographySection = BiographyNonEditable(biography.nullIfBlankText())
        return AboutMeSection(biographySection, customFields?.toImmutableList(), false)
    }

    private fun buildEditableSection(
        fieldsWithoutSection: List<CustomFieldItem>,
        biography: String?,
        isBiographyEditable: Boolean
    ): AboutMeSection? {
        // Whitespace counts as missing, e.g. "  " is treated the same as null.
        val noBiography = biography.isNullOrBlank()
        val hasCustomFields = fieldsWithoutSection.isNotEmpty()

        val customFields = fieldsWithoutSection.nullIfEmptyCollection()?.toImmutableList()

        // An editable biography keeps the section even when it is blank, so its placeholder can be
        // shown. Only a fixed, empty biography with no fields drops the section.
        if (!isBiographyEditable && noBiography && !hasCustomFields) {
            return null
        }

        val biographySection = if (isBiographyEditable) {
            BiographyEditable(
                value = biography,
                placeholder = stringResourceProvider.getString(ResourceIds.biography_placeholder)
            )
        } else {
            BiographyNonEditable(value = biography)
        }

        // The last argument marks the section as editable; the read-only path passes false.
        return AboutMeSection(biographySection, customFields, true)
    }
}
