/*
 * Converts each kind of custom profile field from domain data into the FormField model that the
 * edit form shows. convert dispatches on the field's type to one private builder per kind. Each
 * builder copies the shared definition into CustomFieldProperties via toFieldInfo and adds the
 * kind's own value and limits. Select fields turn their option definitions into SelectOption
 * values, and dates become both epoch milliseconds and a formatted string. Media values are built
 * by the injected MediaValueFactory. Tree fields have no form counterpart, and convert returns
 * null for them.
 */
package tabs

import app.customfield.BaseFieldDefinitionData
import app.customfield.CustomFieldDomainData
import app.customfield.SelectOptionData
import app.customfield.DateCustomFieldDomainData
import app.customfield.LongTextCustomFieldDomainData
import app.customfield.MediaCustomFieldDomainData
import app.customfield.MultiSelectCustomFieldDomainData
import app.customfield.MultipleTextCustomFieldDomainData
import app.customfield.NumberCustomFieldDomainData
import app.customfield.SingleSelectCustomFieldDomainData
import app.customfield.TextCustomFieldDomainData
import app.customfield.TreeCustomFieldDomainData
import app.customfield.UrlCustomFieldDomainData
import app.formfields.MediaValueFactory
import jalritec.CustomFieldProperties
import jalritec.FormField
import jalritec.SelectOption
import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.time.ZonedDateTime
import kotlinx.collections.immutable.toImmutableList

class EditableFieldConverter(
  private val mediaFieldValueConverter: MediaValueFactory,
  private val simpleDateFormatter: EventDateFormatter,
) {

  /**
   * The when has no else branch, so a new CustomFieldDomainData subtype needs its own case here.
   * Callers such as EditableTabConverter drop the null result with mapNotNull.
   */
  fun convert(field: CustomFieldDomainData): FormField? {
    return when (field) {
      is TextCustomFieldDomainData -> {
        convertSimpleField(field)
      }
      is LongTextCustomFieldDomainData -> {
        convertTextField(field)
      }
      is DateCustomFieldDomainData -> {
        convertDateField(field)
      }
      is UrlCustomFieldDomainData -> {
        convertToggleField(field)
      }
      is MediaCustomFieldDomainData -> {
        convertMediaField(field)
      }
      is NumberCustomFieldDomainData -> {
        convertCheckboxField(field)
      }
      is SingleSelectCustomFieldDomainData -> {
        convertTagsField(field)
      }
      is MultipleTextCustomFieldDomainData -> {
        convertChoiceField(field)
      }
      is MultiSelectCustomFieldDomainData -> {
        convertMultiSelectField(field)
      }
      is TreeCustomFieldDomainData -> {
        null
      }
    }
  }

  /**
   * A missing date gives null for both millis and text. A present date is formatted with the
   * full-year date pattern and also turned into epoch millis through its instant.
   */
  private fun convertDateField(field: DateCustomFieldDomainData): FormField.Date {
    return FormField.Date(
      properties = field.definition.baseDefinition.toFieldInfo(),
      dateMillis = field.date?.toEpochMillis(),
      text = field.date?.let { simpleDateFormatter.format(it, DatePattern.DATE_FULL_YEAR) },
    )
  }

  /**
   * maxLength comes straight from the definition's maxCharacters.
   */
  private fun convertTextField(field: LongTextCustomFieldDomainData): FormField.LongText {
    return FormField.LongText(
      properties = field.definition.baseDefinition.toFieldInfo(),
      text = field.text,
      maxLength = field.definition.maxCharacters,
    )
  }

  private fun convertSimpleField(field: TextCustomFieldDomainData): FormField.Text {
    return FormField.Text(
      properties = field.definition.baseDefinition.toFieldInfo(),
      text = field.text,
      maxLength = field.definition.maxCharacters,
    )
  }

  /**
   * Builds a FormField.Url carrying the raw url, which may be null.
   */
  private fun convertToggleField(field: UrlCustomFieldDomainData): FormField.Url {
    return FormField.Url(
      properties = field.definition.baseDefinition.toFieldInfo(),
      url = field.url,
    )
  }

  /**
   * The stored number is text. toIntOrNull gives null for a missing value, a non-integer such as
   * "2.5", or a value past Int range such as "3000000000".
   */
  private fun convertCheckboxField(field: NumberCustomFieldDomainData): FormField.Number {
    return FormField.Number(
      properties = field.definition.baseDefinition.toFieldInfo(),
      number = field.number?.toIntOrNull(),
    )
  }

  /**
   * A field without media gets a null value. Otherwise the media's url and mimeType are passed to
   * the factory.
   */
  private fun convertMediaField(field: MediaCustomFieldDomainData): FormField.MediaField {
    return FormField.MediaField(
      properties = field.definition.baseDefinition.toFieldInfo(),
      value = field.media?.let { mediaFieldValueConverter.createMediaValue(it.url, it.mimeType) }
    )
  }

  /**
   * All defined options are listed. selectedIds keeps the order of the selection, and maxOptions
   * comes from the definition's maxChoices.
   */
  private fun convertMultiSelectField(field: MultiSelectCustomFieldDomainData): FormField.MultiSelect {
    return FormField.MultiSelect(
      properties = field.definition.baseDefinition.toFieldInfo(),
      options = field.definition.selectOptions.map { it.toSelectOption() }.toImmutableList(),
      selectedIds = field.selected.map { it.id }.toImmutableList(),
      maxOptions = field.definition.maxChoices,
    )
  }

  /**
   * The entered texts are kept in order. Both limits come from the definition: length per entry
   * and number of entries.
   */
  private fun convertChoiceField(field: MultipleTextCustomFieldDomainData): FormField.MultipleText {
    return FormField.MultipleText(
      properties = field.definition.baseDefinition.toFieldInfo(),
      values = field.values.toImmutableList(),
      maxCharacters = field.definition.maxCharacters,
      maxChoices = field.definition.maxChoices,
    )
  }

  /**
   * With no selected option, selectedId is null.
   */
  private fun convertTagsField(field: SingleSelectCustomFieldDomainData): FormField.SingleSelect {
    return FormField.SingleSelect(
      properties = field.definition.baseDefinition.toFieldInfo(),
      options = field.definition.selectOptions.map { it.toSelectOption() }.toImmutableList(),
      selectedId = field.selectedOption?.id
    )
  }

  /**
   * title is taken from name and hint from displayName; id and isEditable are copied unchanged.
   */
  private fun BaseFieldDefinitionData.toFieldInfo(): CustomFieldProperties {
    return CustomFieldProperties(
      id = id,
      title = name,
      hint = displayName,
      isEditable = isEditable,
    )
  }

  /**
   * A missing value gives an empty id. The text falls back from displayName to value to empty:
   * displayName null with value "red" yields id "red" and text "red".
   */
  private fun SelectOptionData.toSelectOption(): SelectOption {
    return SelectOption(
      id = value.orEmpty(),
      text = displayName ?: value.orEmpty(),
    )
  }

  /**
   * Going through the instant makes the millis independent of the date's zone.
   */
  private fun ZonedDateTime.toEpochMillis(): Long {
    return toInstant().toEpochMilli()
  }
}
