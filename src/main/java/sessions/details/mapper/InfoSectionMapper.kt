/*
 * Combines a session's HTML description with the custom fields that have no section into one info
 * section, or null when both are empty.
 */
package sessions.details.mapper

import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.feature.sessions.details.InfoSection
import customfield.CustomFieldsWithoutSectionGenerator
import app.customfield.CustomField
import kotlinx.collections.immutable.toImmutableList

class InfoSectionMapper(
    private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionGenerator,
) {

    /**
     * Maps the html description and the custom fields to an [InfoSection],
     * or returns null when both are empty.
     */
    fun toInfoSection(
      htmlDescription: String?,
      fields: List<CustomField>,
    ): InfoSection? {
        // The emptiness test below looks at the generator's output, not at the raw fields.
        val customFields = customFieldsWithoutSectionGenerator.generate(fields)
        // The check uses isNullOrEmpty, so a whitespace-only description still creates the
        // section; the stored text then goes through nullIfBlankText.
        return if (!htmlDescription.isNullOrEmpty() || customFields.isNotEmpty()) {
            InfoSection(
                htmlDescription = htmlDescription.nullIfBlankText(),
                customFieldsWithoutSection = customFields.toImmutableList(),
            )
        } else {
            null
        }
    }

}
