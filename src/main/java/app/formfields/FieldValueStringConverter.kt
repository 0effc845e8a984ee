/*
 * Reduces a customfield.CustomField to a FieldValue keyed by the field's base name. Text, long
 * text, date, number and URL fields become Text values. Tag and selection fields become Multi
 * values built from labels. Media and tree fields return null, so callers must handle a missing
 * value.
 */
package app.formfields

import customfield.CustomField
import fieldmodels.FieldValue
import kotlinx.collections.immutable.toImmutableList
import java.time.format.DateTimeFormatter

class FieldValueStringConverter {
    fun convertFieldValue(
        field: CustomField,
        dateFormatter: DateTimeFormatter,
    ): FieldValue? {
        // The when expression has no else branch, so each field kind needs its own case. fieldId
        // comes from base.name, not from an id.
        return when (field) {
            is CustomField.TextField -> {
                FieldValue.Text(
                    fieldId = field.base.name,
                    value = field.value ?: "",
                )
            }
            is CustomField.LongTextField -> {
                FieldValue.Text(
                    fieldId = field.base.name,
                    value = field.value ?: "",
                )
            }
            is CustomField.DateField -> {
                val text = field.date?.let(dateFormatter::format) ?: ""
                FieldValue.Text(
                    fieldId = field.base.name,
                    value = text,
                )
            }
            is CustomField.NumberField -> {
                // The number, or its empty-string fallback, is turned into text with toString, so
                // a missing number gives "".
                FieldValue.Text(
                    fieldId = field.base.name,
                    value = (field.number ?: "").toString(),
                )
            }
            is CustomField.UrlField -> {
                FieldValue.Text(
                    fieldId = field.base.name,
                    value = field.value ?: "",
                )
            }
            is CustomField.TagField -> {
                FieldValue.Multi(
                    fieldId = field.base.name,
                    values = field.values.toImmutableList(),
                )
            }
            is CustomField.SingleSelectField -> {
                // Only the label is kept, and a missing selection gives an empty list.
                FieldValue.Multi(
                    fieldId = field.base.name,
                    values = listOfNotNull(field.selectedOption?.label).toImmutableList(),
                )
            }
            is CustomField.MultiSelectField -> {
                FieldValue.Multi(
                    fieldId = field.base.name,
                    values = field.selectedOptions.map { it.label }.toImmutableList(),
                )
            }
            is CustomField.MediaField -> null
            is CustomField.TreeField -> null
        }
    }
}
