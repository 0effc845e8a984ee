package tabs

import app.customfield.BaseFieldDefinitionData
import app.customfield.CustomFieldDomainData
import app.customfield.CustomFieldOption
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

/**
 * Maps custom field domain data to the form field types shown in the edit profile screen.
 */
internal class EditableFieldConverter(
  private val mediaFieldValueConverter: MediaValueFactory,
  private val simpleDateFormatter: EventDateFormatter,
) {

  /**
   * The when has no else branch, so adding a CustomFieldDomainData subtype fails to compile until
   * it is handled here. Tree fields yield null and produce no form field.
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
   * A null date leaves both the epoch value and the formatted text null.
   */
  private fun convertDateField(field: DateCustomFieldDomainData): FormField.DateField {
    return FormField.DateField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      date = field.date?.toEpochMillis(),
      dateFormatted = field.date?.let { simpleDateFormatter.format(it, DatePattern.DATE_FULL_YEAR) },
    )
  }

  private fun convertTextField(field: LongTextCustomFieldDomainData): FormField.LongTextField {
    return FormField.LongTextField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      text = field.text,
      maxCharacters = field.definition.maxLength,
    )
  }

  private fun convertSimpleField(field: TextCustomFieldDomainData): FormField.TextField {
    return FormField.TextField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      text = field.text,
      maxCharacters = field.definition.maxLength,
    )
  }

  private fun convertToggleField(field: UrlCustomFieldDomainData): FormField.UrlField {
    return FormField.UrlField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      url = field.url,
    )
  }

  private fun convertCheckboxField(field: NumberCustomFieldDomainData): FormField.NumberField {
    return FormField.NumberField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      value = field.number,
    )
  }

  /**
   * A null value gives a media field with no value rather than dropping the field.
   */
  private fun convertMediaField(field: MediaCustomFieldDomainData): FormField.MediaField2 {
    return FormField.MediaField2(
      fieldInfo = field.definition.definition.toFieldInfo(),
      value = field.value?.let { mediaFieldValueConverter.createMediaValue(it.mediaType, it.uuid) }
    )
  }

  /**
   * options lists every choice from the definition; selectedOptions holds only the ids of chosen
   * ones, in their stored order.
   */
  private fun convertMultiSelectField(field: MultiSelectCustomFieldDomainData): FormField.MultiSelectField {
    return FormField.MultiSelectField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      options = field.definition.options.map { it.toSelectOption() }.toImmutableList(),
      selectedOptions = field.selected.map { it.id }.toImmutableList(),
      maxOptions = field.definition.maxOptions,
    )
  }

  private fun convertChoiceField(field: MultipleTextCustomFieldDomainData): FormField.MultipleTextField {
    return FormField.MultipleTextField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      values = field.values.toImmutableList(),
      maxCharacters = field.definition.maxCharacters,
      maxChoices = field.definition.maxChoices,
    )
  }

  /**
   * selectedOption is null when nothing is chosen.
   */
  private fun convertTagsField(field: SingleSelectCustomFieldDomainData): FormField.SingleSelectField {
    return FormField.SingleSelectField(
      fieldInfo = field.definition.definition.toFieldInfo(),
      options = field.definition.options.map { it.toSelectOption() }.toImmutableList(),
      selectedOption = field.selectedOption?.id
    )
  }

  /**
   * Copies only id, names and isEditable; the section is not carried into the form field.
   */
  private fun BaseFieldDefinitionData.toFieldInfo(): CustomFieldProperties {
    return CustomFieldProperties(
      id = id,
      name = name,
      displayName = displayName,
      isEditable = isEditable,
    )
  }

  private fun CustomFieldOption.toSelectOption(): SelectOption {
    return SelectOption(
      id = id,
      value = value,
    )
  }

  private fun ZonedDateTime.toEpochMillis(): Long {
    return toInstant().toEpochMilli()
  }
}
