/*
 * Models custom form fields as a sealed set of immutable data variants, each pairing shared
 * CustomFieldProperties with its own nullable value and optional limits, so a when over FormField
 * can cover every variant without an else branch.
 */
package jalritec

import kotlinx.collections.immutable.ImmutableList


sealed class FormField {
    /**
     * Every variant overrides this, so shared properties are readable without knowing the variant.
     */
    abstract val properties: CustomFieldProperties

    data class Text(
        override val properties: CustomFieldProperties,
        val text: String?,
        val maxLength: Int?,
    ) : FormField()

    data class Number(
        override val properties: CustomFieldProperties,
        val number: Int?,
    ) : FormField()

    data class Url(
        override val properties: CustomFieldProperties,
        val url: String?,
    ) : FormField()

    data class LongText(
        override val properties: CustomFieldProperties,
        val text: String?,
        val maxLength: Int?,
    ) : FormField()

    /**
     * Holds the date both as milliseconds and as text; nothing here keeps the two in agreement.
     */
    data class Date(
        override val properties: CustomFieldProperties,
        val dateMillis: Long?,
        val text: String?,
    ) : FormField()

    data class SingleSelect(
        override val properties: CustomFieldProperties,
        val options: ImmutableList<SelectOption>,
        val selectedId: String?,
    ) : FormField()

    /**
     * Limits are only carried as data; these classes never check selectedIds against options or
     * maxOptions.
     */
    data class MultiSelect(
        override val properties: CustomFieldProperties,
        val options: ImmutableList<SelectOption>,
        val selectedIds: ImmutableList<String>,
        val maxOptions: Int?,
    ) : FormField()

    data class MultipleText(
        override val properties: CustomFieldProperties,
        val values: ImmutableList<String>,
        val maxCharacters: Int?,
        val maxChoices: Int?,
    ) : FormField()

    data class MediaField(
        override val properties: CustomFieldProperties,
        val value: MediaSource?,
    ) : FormField()
}
