/*
 * Turns one field-with-replies fragment into FieldsWithReplyData. The field definition goes
 * through FieldDefinitionUnionDomainConverter, and each reply is unwrapped to its reply value and
 * converted to FormReplyData. The unique reply count and the per-reply counts and flags are copied
 * unchanged, nulls included.
 */
package form

import app.customfield.SelectFieldValueConverter
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.FormReplyValue

class FieldWithRepliesConverter(
    private val selectFieldValueConverter: SelectFieldValueConverter,
    private val fieldDefinitionUnionDomainConverter: FieldDefinitionUnionDomainConverter
) {
    fun convert(fieldWithReplies: FormFragment.FieldsWithReply): FieldsWithReplyData {
        // The definition is null when the union holds no select variant, but the entry is still
        // kept here, unlike formFields in FormDataConverter.
        val definition = fieldDefinitionUnionDomainConverter.convert(fieldWithReplies.definition.formFieldDefinitionUnion)
        val uniqueUserReplyCount = fieldWithReplies.uniqueUserReplyCount
        val replies = fieldWithReplies.replies.map { it.formReplyValue }
        return FieldsWithReplyData(
            definition = definition,
            uniqueUserReplyCount = uniqueUserReplyCount,
            replies = replies.map { convertReply(it) }
        )
    }

    private fun convertReply(formReplyValue: FormReplyValue): FormReplyData {
        val totalCount = formReplyValue.totalCount
        val isCorrectAnswer = formReplyValue.isCorrectAnswer
        // The option stays null when the reply has no value or the value is not a select-field
        // value; only in those cases is SelectFieldValueConverter skipped.
        val option = formReplyValue.value?.selectFieldValue?.let { selectFieldValueConverter.convert(it) }
        val isMyOwnReply = formReplyValue.isMyOwnReply
        return FormReplyData(
            totalCount = totalCount,
            isCorrectAnswer = isCorrectAnswer,
            option = option,
            isMyOwnReply = isMyOwnReply
        )
    }
}
