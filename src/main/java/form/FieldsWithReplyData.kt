/*
 * Holds one converted field with its unique reply count and per-reply entries; the definition is
 * null for fields that are not select fields.
 */
package form

import app.customfield.SelectFieldDefinitionData

data class FieldsWithReplyData(
    val definition: SelectFieldDefinitionData?,
    val uniqueUserReplyCount: Int?,
    val replies: List<FormReplyData>
)
