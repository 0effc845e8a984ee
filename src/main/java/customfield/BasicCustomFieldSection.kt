/*
 * Bundles one section with its field items and an edit-mode flag that defaults to off.
 */
package customfield

import jalritec.CustomField as CustomFieldItem
import kotlinx.collections.immutable.ImmutableList

data class BasicCustomFieldSection(
	val section: FieldsSection,
	val customFields: ImmutableList<CustomFieldItem>,
	val isEditMode: Boolean = false,
)
