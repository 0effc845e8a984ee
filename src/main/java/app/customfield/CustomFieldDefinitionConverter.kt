/*
 * Turns each kind of API field definition into its matching CustomFieldDefinitionData subtype.
 * Every method first hands the shared base definition to the injected
 * BaseFieldDefinitionDataMapper, then copies that kind's own limits or options alongside it. The
 * five methods that take a bare BaseFieldDefinition differ only in the wrapper type they return,
 * so the caller picks the method by field kind.
 */
package app.customfield

import com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition
import com.dravono.apps.android.coreapi.fragment.LongTextFieldDefinition
import com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition
import com.dravono.apps.android.coreapi.fragment.MultipleTextFieldDefinition
import com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition
import com.dravono.apps.android.coreapi.fragment.SelectOptionsValue
import com.dravono.apps.android.coreapi.fragment.TextFieldDefinition

/**
 * The internal constructor means only code in this module can build a converter.
 */
class CustomFieldDefinitionConverter internal constructor(
    private val baseFieldDefinitionConverter: BaseFieldDefinitionDataMapper
) {

    /**
     * Option text becomes displayName and option value is kept as value.
     */
    private fun convertOption(option: SelectOptionsValue): SelectOptionData {
        return SelectOptionData(
            displayName = option.text,
            value = option.value
        )
    }

    /**
     * Produces a DateFieldDefinitionData from a plain base definition; no date-specific settings
     * are read.
     */
    fun convertBaseField(baseFieldDefinition: BaseFieldDefinition): DateFieldDefinitionData {
        return DateFieldDefinitionData(baseDefinition = baseFieldDefinitionConverter.convert(baseFieldDefinition))
    }

    fun convertLongText(definition: LongTextFieldDefinition): LongTextFieldDefinitionData {
        return LongTextFieldDefinitionData(
            baseDefinition = baseFieldDefinitionConverter.convert(definition.baseFieldDefinition),
            maxCharacters = definition.maxCharacters
        )
    }

    fun convertSimpleField(baseFieldDefinition: BaseFieldDefinition): SimpleFieldDefinitionData {
        return SimpleFieldDefinitionData(baseDefinition = baseFieldDefinitionConverter.convert(baseFieldDefinition))
    }

    /**
     * Options keep the API's order, and maxChoices is copied as given, with no check against the
     * number of options.
     */
    fun convertMultipleSelect(definition: MultipleSelectFieldDefinition): MultiSelectFieldDefinitionData {
        return MultiSelectFieldDefinitionData(
            baseDefinition = baseFieldDefinitionConverter.convert(definition.baseFieldDefinition),
            selectOptions = definition.selectOptions.map { convertOption(it.selectOptionsValue) },
            maxChoices = definition.maxChoices
        )
    }

    /**
     * Both limits are copied as given; no value is validated here.
     */
    fun convertMultipleText(definition: MultipleTextFieldDefinition): MultipleTextFieldDefinitionData {
        return MultipleTextFieldDefinitionData(
            baseDefinition = baseFieldDefinitionConverter.convert(definition.baseFieldDefinition),
            maxCharacters = definition.maxCharacters,
            maxChoices = definition.maxChoices
        )
    }

    fun convertFieldOnly(baseFieldDefinition: BaseFieldDefinition): FieldOnlyDefinitionData {
        return FieldOnlyDefinitionData(baseDefinition = baseFieldDefinitionConverter.convert(baseFieldDefinition))
    }

    /**
     * Uses the same option mapping as convertMultipleSelect, but no maxChoices is carried over.
     */
    fun convertSelect(definition: SelectFieldDefinition): SingleSelectFieldDefinitionData {
        return SingleSelectFieldDefinitionData(
            baseDefinition = baseFieldDefinitionConverter.convert(definition.baseFieldDefinition),
            selectOptions = definition.selectOptions.map { convertOption(it.selectOptionsValue) }
        )
    }

    fun convertText(definition: TextFieldDefinition): TextCustomFieldDefinitionData {
        return TextCustomFieldDefinitionData(
            baseDefinition = baseFieldDefinitionConverter.convert(definition.baseFieldDefinition),
            maxCharacters = definition.maxCharacters
        )
    }

    /**
     * The result type is the one TreeCustomFieldDomainData holds as its definition.
     */
    fun convertPlainField(baseFieldDefinition: BaseFieldDefinition): PlainFieldDefinitionData {
        return PlainFieldDefinitionData(baseDefinition = baseFieldDefinitionConverter.convert(baseFieldDefinition))
    }

    fun convertOtherField(baseFieldDefinition: BaseFieldDefinition): OtherFieldDefinitionData {
        return OtherFieldDefinitionData(baseDefinition = baseFieldDefinitionConverter.convert(baseFieldDefinition))
    }
}
