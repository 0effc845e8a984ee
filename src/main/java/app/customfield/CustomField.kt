/*
 * A sealed family of display-ready custom field values. Each kind pairs its value with the shared
 * base definition it must supply through [definition], so callers match on the subclass to show
 * the value. Media and Tree are internal to the module; the others are public.
 */
package app.customfield

import java.time.ZonedDateTime

/**
 * A custom field as the profile and the cards show it: its value and its base definition (name,
 * section, editability). `CustomFieldMapper` makes one from each kind of [CustomFieldDomainData].
 */
sealed class CustomField {
    /**
     * Every subclass overrides this, so code holding any CustomField can read the definition
     * without matching on its kind.
     */
    abstract val definition: BaseFieldDefinitionData

    data class Date(val date: ZonedDateTime?, override val definition: BaseFieldDefinitionData) : CustomField()

    data class Link(val url: String?, override val definition: BaseFieldDefinitionData) : CustomField()

    internal data class Media(
        val file: MediaCustomFieldDomainData.Media?,
        override val definition: BaseFieldDefinitionData,
    ) : CustomField()

    data class MultiSelect(
        val selectedOptions: List<FormOption>,
        override val definition: BaseFieldDefinitionData,
    ) : CustomField()

    data class StringList(val values: List<String>, override val definition: BaseFieldDefinitionData) : CustomField()

    /**
     * The number stays text here; no parsing is done.
     */
    data class Number(val value: String?, override val definition: BaseFieldDefinitionData) : CustomField()

    data class SingleSelect(
        val selectedOption: FormOption?,
        override val definition: BaseFieldDefinitionData,
    ) : CustomField()

    data class Text(val text: String?, override val definition: BaseFieldDefinitionData) : CustomField()

    internal data class Tree(
        val selectedValues: List<TreeValue>,
        override val definition: BaseFieldDefinitionData,
    ) : CustomField()

    data class Phone(val phone: String?, override val definition: BaseFieldDefinitionData) : CustomField()
}
