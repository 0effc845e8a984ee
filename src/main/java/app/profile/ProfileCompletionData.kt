/*
 * Groups a nullable job title and organization with non-null lists of editable profile fields and
 * custom fields.
 */
package app.profile

import app.connection2.EditableProfileField
import app.customfield.CustomFieldDomainData

data class ProfileCompletionData(
  val jobTitle: String?,
  val organization: String?,
  val editableProfileFields: List<EditableProfileField>,
  val customFields: List<CustomFieldDomainData>
)
