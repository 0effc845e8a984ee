/*
 * Builds FormData from a form fragment. It copies the id, flags, counts and dates unchanged and
 * delegates the type, the field definitions and the per-field replies to the injected converters.
 */
package form

import com.dravono.apps.android.coreapi.fragment.FormFragment

class FormDataConverter(
    private val fieldDefinitionUnionDomainConverter: FieldDefinitionUnionDomainConverter,
    private val typeConverter: FormTypeConverter,
    private val fieldWithRepliesConverter: FieldWithRepliesConverter
) {
    fun convert(formFragment: FormFragment): FormData {
        val id = formFragment.id
        val type = typeConverter.convert(formFragment.type)
        val allowedToManage = formFragment.isAllowedToManage
        val createdAt = formFragment.createdAt
        val availableFrom = formFragment.availableFrom
        val availableUntil = formFragment.availableUntil
        val uniqueUserRepliesCount = formFragment.uniqueUserRepliesCount
        val createdByMe = formFragment.createdByMe
        // A null fieldsWithReplies list becomes an empty list, so FormData.fieldsWithReplies is
        // never null.
        val fieldsWithReplies = formFragment.fieldsWithReplies.orEmpty().map { fieldWithRepliesConverter.convert(it) }
        // mapNotNull drops fields whose definition is neither single-select nor multiple-select,
        // so formFields can be shorter than the fragment's list. For example, three fields where
        // one is of another kind give two entries.
        val formFields = formFragment.formFields.mapNotNull {
            fieldDefinitionUnionDomainConverter.convert(it.fieldDefinition.formFieldDefinitionUnion)
        }
        return FormData(
            id = id,
            type = type,
            allowedToManage = allowedToManage,
            formFields = formFields,
            createdAt = createdAt,
            availableFrom = availableFrom,
            availableUntil = availableUntil,
            uniqueUserRepliesCount = uniqueUserRepliesCount,
            createdByMe = createdByMe,
            fieldsWithReplies = fieldsWithReplies
        )
    }
}
