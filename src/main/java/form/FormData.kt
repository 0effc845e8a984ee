/*
 * Domain form. The type is null for unrecognized server types, formFields holds only select-type
 * fields, and fieldsWithReplies is empty when the server sent no such list.
 */
package form

import app.customfield.SelectFieldDefinitionData
import java.time.ZonedDateTime

data class FormData(
    val id: String,
    val type: FormType?,
    val allowedToManage: Boolean,
    val formFields: List<SelectFieldDefinitionData>,
    val createdAt: ZonedDateTime,
    val availableFrom: ZonedDateTime?,
    val availableUntil: ZonedDateTime?,
    val uniqueUserRepliesCount: Int?,
    val createdByMe: Boolean,
    val fieldsWithReplies: List<FieldsWithReplyData>
)
