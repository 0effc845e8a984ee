/*
 * Serializable custom fields grouped by section, together with the edit target whose eventPersonId
 * the presenter saves them under.
 */
package com.dravono.apps.feature.people.edit

import customfield.CustomField
import customfield.FieldsSection
import java.io.Serializable

data class EditableCustomFields(
    val editProfileContext: EditTarget,
    val customFields: Map<FieldsSection, List<CustomField>>
) : Serializable {
    /**
     * Copies the section keys into a list in the map's iteration order.
     */
    val fieldKeys: List<FieldsSection>
        get() = customFields.keys.toList()
}
