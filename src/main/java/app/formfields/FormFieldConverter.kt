/*
 * Builds the editable FormField for a CustomFieldDomainData. Text, numeric, date, URL, media,
 * multi-value and tag data are handled by the private extension functions below. Single-select,
 * multi-select and tree data go to the injected converters. Missing text becomes "" and missing
 * length or count limits become -1. The result is nullable because the select converters return
 * null when a definition has no options.
 */
package app.formfields

import app.customfield.CustomFieldDomainData
import app.customfield.DateCustomFieldDomainData
import customfield.MediaCustomFieldDomainData
import customfield.MultiSelectCustomFieldDomainData
import customfield.MultiValueCustomFieldDomainData
import customfield.NumericCustomFieldDomainData
import app.customfield.SingleSelectCustomFieldDomainData
import customfield.TagsCustomFieldDomainData
import app.customfield.TextCustomFieldDomainData
import app.customfield.TreeCustomFieldDomainData
import customfield.UrlCustomFieldDomainData
import customfield.DateCustomField
import fieldmodels.FormField
import customfield.LongTextCustomField
import customfield.MediaCustomField
import fieldmodels.MultiValueCustomField
import fieldmodels.TagCustomField
import customfield.TextCustomField
import customfield.UrlCustomField
import java.time.format.DateTimeFormatter

/**
 * The internal constructor limits construction to this module, and SingleSelectFieldConverter and
 * TreeFieldConverter are internal too.
 */
class FormFieldConverter internal constructor(
    private val multiSelectFieldConverter: MultiSelectFieldConverter,
    private val singleSelectFieldConverter: SingleSelectFieldConverter,
    private val treeFieldConverter: TreeFieldConverter,
    private val mediaFieldValueConverter: MediaValueFactory,
) {
    /**
     * Keeps the raw date alongside a label formatted with the caller's formatter. A null date
     * gives a null date and an empty label.
     */
    private fun DateCustomFieldDomainData.toDateField(
        dateFormatter: DateTimeFormatter,
    ): DateCustomField {
        return DateCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            date = this.date,
            dateLabel = this.date?.let(dateFormatter::format) ?: "",
        )
    }

    /**
     * Numeric data produces a LongTextCustomField holding its text. The base displayName is passed
     * as size, and a missing maxLength is stored as -1.
     */
    private fun NumericCustomFieldDomainData.toNumericField(): LongTextCustomField {
        return LongTextCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            value = this.text ?: "",
            size = this.definition.base.displayName,
            maxLength = this.definition.maxLength ?: -1,
        )
    }

    /**
     * A missing media entry gives a null value. Otherwise MediaValueFactory chooses an image or
     * file source from the mime type.
     */
    private fun MediaCustomFieldDomainData.toMediaField(): MediaCustomField {
        return MediaCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            value = this.media?.let { mediaFieldValueConverter.createMediaValue(it.url, it.mimeType) },
        )
    }

    /**
     * The values list is passed through unchanged, and displayName is again used as size.
     */
    private fun MultiValueCustomFieldDomainData.toMultiValueField(): MultiValueCustomField {
        return MultiValueCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            values = this.values,
            size = this.definition.base.displayName,
        )
    }

    /**
     * Both limits fall back to -1 when the definition leaves them null, for example a null
     * maxCount with a maxLength of 50 gives maxCount -1 and maxLength 50.
     */
    private fun TagsCustomFieldDomainData.toTextField(): TagCustomField {
        return TagCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            values = this.values,
            maxCount = this.definition.maxCount ?: -1,
            size = this.definition.base.displayName,
            maxLength = this.definition.maxLength ?: -1,
        )
    }

    /**
     * Text data produces a TextCustomField with "" for missing text and -1 for a missing
     * maxLength.
     */
    private fun TextCustomFieldDomainData.toNumberField(): TextCustomField {
        return TextCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            value = this.text ?: "",
            size = this.definition.base.displayName,
            maxLength = this.definition.maxLength ?: -1,
        )
    }

    /**
     * URL data carries a values list into UrlCustomField, with no length limit applied.
     */
    private fun UrlCustomFieldDomainData.toSingleSelectField(): UrlCustomField {
        return UrlCustomField(
            id = this.definition.base.id,
            name = this.definition.base.name,
            editable = this.definition.base.editable,
            values = this.values,
            size = this.definition.base.displayName,
        )
    }

    /**
     * Each domain data kind maps to exactly one builder. The single-select and multi-select paths
     * can return null, while the tree path always returns a field.
     */
    fun convertField(
        field: CustomFieldDomainData,
        dateFormatter: DateTimeFormatter,
    ): FormField? {
        return when (field) {
            is TextCustomFieldDomainData -> field.toNumberField()
            is NumericCustomFieldDomainData -> field.toNumericField()
            is DateCustomFieldDomainData -> field.toDateField(dateFormatter)
            is UrlCustomFieldDomainData -> field.toSingleSelectField()
            is MediaCustomFieldDomainData -> field.toMediaField()
            is MultiValueCustomFieldDomainData -> field.toMultiValueField()
            is TagsCustomFieldDomainData -> field.toTextField()
            is SingleSelectCustomFieldDomainData -> singleSelectFieldConverter.convertSingleSelect(field)
            is MultiSelectCustomFieldDomainData -> multiSelectFieldConverter.convertMultiSelect(field)
            is TreeCustomFieldDomainData -> treeFieldConverter.convertTree(field)
        }
    }

    companion object
}
