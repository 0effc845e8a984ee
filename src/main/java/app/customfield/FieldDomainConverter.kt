/*
 * Maps one API field union to its domain data. It checks the union's members in a fixed order and
 * converts the first one that is set. The result is null when no member is set, or when a nullable
 * definition or base definition is absent. Base definitions go through the injected mapper, and
 * select options and chosen values go through the private helpers. Field values are carried over
 * as given, except that select and tree values lacking an id are dropped.
 */
package app.customfield

import com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition
import com.dravono.apps.android.coreapi.fragment.FieldUnion
import com.dravono.apps.android.coreapi.fragment.SelectFieldValue
import com.dravono.apps.android.coreapi.fragment.SelectOptionsValue

/**
 * Turns a person's custom field as the API gives it (one member of the field union, with its value
 * and definition) into its domain data. A field whose definition did not come is left out (null).
 */
class FieldDomainConverter internal constructor(
    private val baseFieldDefinitionConverter: BaseFieldDefinitionDataMapper
) {

    /**
     * The blocks run in order and each one returns from convert, so if a union carried two members
     * only the earlier one is read. A `return null` inside a let leaves convert itself, because
     * let is inline.
     */
    fun convert(fieldUnion: FieldUnion): CustomFieldDomainData? {
        fieldUnion.textField?.let { field ->
            val definition = field.definition.textFieldDefinition ?: return null
            return TextCustomFieldDomainData(
                TextCustomFieldDefinitionData(
                    base(definition.baseFieldDefinition) ?: return null,
                    definition.maxCharacters
                ),
                field.value?.textFieldValue?.text
            )
        }
        fieldUnion.longTextField?.let { field ->
            val definition = field.definition?.longTextFieldDefinition ?: return null
            return LongTextCustomFieldDomainData(
                LongTextFieldDefinitionData(
                    base(definition.baseFieldDefinition) ?: return null,
                    definition.maxCharacters
                ),
                field.value?.longTextFieldValue?.longText
            )
        }
        // Date, number, media, multiple text and tree definitions are read without null checks, so
        // once their member is set these kinds are not dropped for a missing definition.
        fieldUnion.dateField?.let { field ->
            return DateCustomFieldDomainData(
                DateFieldDefinitionData(baseFieldDefinitionConverter.convert(field.definition.baseFieldDefinition)),
                field.value?.dateFieldValue?.date
            )
        }
        fieldUnion.urlField?.let { field ->
            return UrlCustomFieldDomainData(
                SimpleFieldDefinitionData(base(field.definition?.baseFieldDefinition) ?: return null),
                field.value?.urlFieldValue?.url
            )
        }
        fieldUnion.numberField?.let { field ->
            return NumberCustomFieldDomainData(
                FieldOnlyDefinitionData(baseFieldDefinitionConverter.convert(field.definition.baseFieldDefinition)),
                field.value?.numberFieldValue?.number
            )
        }
        fieldUnion.mediaField?.let { field ->
            return MediaCustomFieldDomainData(
                OtherFieldDefinitionData(baseFieldDefinitionConverter.convert(field.definition.baseFieldDefinition)),
                field.value?.mediaFieldValue?.let {
                    // The media value is copied field by field when present; an absent value gives
                    // null media, which reads as unfilled.
                    MediaCustomFieldDomainData.Media(url = it.url, mimeType = it.mimeType, fileName = it.fileName)
                }
            )
        }
        fieldUnion.multipleTextField?.let { field ->
            val definition = field.definition.multipleTextFieldDefinition
            return MultipleTextCustomFieldDomainData(
                MultipleTextFieldDefinitionData(
                    baseFieldDefinitionConverter.convert(definition.baseFieldDefinition),
                    definition.maxCharacters,
                    definition.maxChoices
                ),
                field.values.map { it.textFieldValue.text }
            )
        }
        fieldUnion.treeField?.let { field ->
            return TreeCustomFieldDomainData(
                PlainFieldDefinitionData(baseFieldDefinitionConverter.convert(field.definition.baseFieldDefinition)),
                field.values.mapNotNull { value ->
                    val tree = value.treeFieldValue
                    // Tree values without an id are dropped; the rest keep their order.
                    val id = tree.id ?: return@mapNotNull null
                    val path = tree.path
                    // A path becomes a one-item list only when both value and text are set. Value
                    // "p1" with text "Root" gives [TreePath("p1", "Root")], while a null text
                    // gives an empty list.
                    val paths = if (path?.value != null && path.text != null) {
                        listOf(TreePath(pathValue = path.value, text = path.text))
                    } else {
                        emptyList()
                    }
                    TreeValue(id, paths)
                }
            )
        }
        fieldUnion.selectField?.let { field ->
            val definition = field.definition?.selectFieldDefinition ?: return null
            return SingleSelectCustomFieldDomainData(
                SingleSelectFieldDefinitionData(
                    base(definition.baseFieldDefinition) ?: return null,
                    options(definition.selectOptions.orEmpty().map { it.selectOptionsValue })
                ),
                field.value?.selectFieldValue?.let(::option)
            )
        }
        fieldUnion.multipleSelectField?.let { field ->
            val definition = field.definition?.multipleSelectFieldDefinition ?: return null
            return MultiSelectCustomFieldDomainData(
                MultiSelectFieldDefinitionData(
                    base(definition.baseFieldDefinition) ?: return null,
                    options(definition.selectOptions.orEmpty().map { it.selectOptionsValue }),
                    definition.maxChoices
                ),
                field.values.orEmpty().mapNotNull { it.selectFieldValue?.let(::option) }
            )
        }
        // Reached only when no member of the union is set.
        return null
    }

    /**
     * Null passes through, so callers can drop the field with `?: return null`.
     */
    private fun base(definition: BaseFieldDefinition?): BaseFieldDefinitionData? =
        definition?.let(baseFieldDefinitionConverter::convert)

    /**
     * Null entries are filtered out before mapping.
     */
    private fun options(values: List<SelectOptionsValue?>): List<SelectOptionData> =
        values.filterNotNull().map { SelectOptionData(displayName = it.text, value = it.value) }

    /** A chosen option: its text as label, its stored value as id (the definition's option value). */
    private fun option(value: SelectFieldValue): FormOption? {
        // The value takes precedence over the id. For example, value null, id "42" and text null
        // give FormOption(label "42", id "42").
        val id = value.value ?: value.id ?: return null
        return FormOption(label = value.text ?: id, id = id)
    }
}
