/*
 * Turns a FormData into one list entry per form field. toFormItems first decides, once for the
 * whole form, whether results should replace the answer form. It then matches each select field to
 * its replies by definition id and builds a CheckBoxForm, RadioForm or FormResult. Option rows
 * come from toFieldItem, and result answers come from the injected FormReplyMapper, or from
 * disabled placeholders when no replies are found.
 */
package com.dravono.apps.feature.chat.form

import com.dravono.apps.core.common.DateProvider
import formlist.CachedAnswers
import formlist.CheckBoxForm
import formlist.FormResult
import formlist.FormEntry
import formlist.FormField
import formlist.FormInfo
import formlist.RadioForm
import app.customfield.MultiSelectFieldDefinitionData as DerivedGeometryCollection
import app.customfield.SingleSelectFieldDefinitionData as FloorChangeListener
import app.customfield.SelectFieldDefinitionData
import app.customfield.SelectOptionData as SelectOption
import form.FieldsWithReplyData
import form.FormData
import form.FormType

class FormFragmentMapper(
  private val dateProvider: DateProvider,
  private val formReplyToCheckableResultConverter: FormReplyMapper,
) {
  fun toFormItems(fragment: FormData): List<FormEntry> {
    // isMyOwnReply is nullable, so a null flag counts as not replied, and a creator always counts
    // as replied.
    val hasRepliedToForm = fragment.createdByMe || fragment.fieldsWithReplies.any { list ->
      list.replies.any { it.isMyOwnReply == true }
    }

    // A missing end date means the form never expires. isBefore is strict, so an end time equal to
    // now is not yet expired.
    val isExpired = fragment.availableUntil?.isBefore(dateProvider.now()) == true
    // isActive is false in just one case: createdByMe = true, allowedToManage = true and type
    // POLL_QUIZ. Changing any one of the three keeps the form active.
    val isActive = (
      fragment.createdByMe &&
        fragment.allowedToManage &&
        fragment.type == FormType.POLL_QUIZ
      ).not()

    // Results are shown instead of the answer form once the form can no longer be answered.
    val shouldShowResult = hasRepliedToForm || isExpired || !isActive

    return fragment.formFields.map { field ->
      val formInfo = FormInfo(
        formId = fragment.id,
        createdAt = fragment.createdAt,
        availableFrom = fragment.availableFrom,
        availableTo = fragment.availableUntil,
        isAllowedToManage = fragment.allowedToManage,
        isActive = isActive,
        formTitle = field.definition.baseDefinition.name,
        numberOfParticipants = fragment.uniqueUserRepliesCount ?: 0,
      )
      when (field) {
        is SelectFieldDefinitionData.MultiSelectField -> {
          // Only the first reply set with the same field kind and the same base id is used. The is
          // check also smart-casts it, so the nested definition can be read.
          val fieldsWithReply = fragment.fieldsWithReplies.find {
            it.definition is SelectFieldDefinitionData.MultiSelectField &&
              it.definition.definition.baseDefinition.id == field.definition.baseDefinition.id
          }
          field.definition.buildListItem(formInfo, fieldsWithReply, shouldShowResult)
        }

        is SelectFieldDefinitionData.SingleSelectField -> {
          val fieldsWithReply = fragment.fieldsWithReplies.find {
            it.definition is SelectFieldDefinitionData.SingleSelectField &&
              it.definition.definition.baseDefinition.id == field.definition.baseDefinition.id
          }
          field.definition.buildGroupItem(formInfo, fieldsWithReply, shouldShowResult)
        }
      }
    }
  }

  private fun DerivedGeometryCollection.buildListItem(
    formInfo: FormInfo,
    fieldsWithReply: FieldsWithReplyData?,
    shouldShowResult: Boolean,
  ): FormEntry {
    val items = selectOptions.map { it.toFieldItem(this.baseDefinition.id) }
    return if (shouldShowResult) {
      formInfo.toFormResult(fieldsWithReply, items)
    } else {
      CheckBoxForm(formInfo, items)
    }
  }

  private fun FloorChangeListener.buildGroupItem(
    formInfo: FormInfo,
    fieldsWithReply: FieldsWithReplyData?,
    shouldShowResult: Boolean,
  ): FormEntry {
    val items = selectOptions.map { it.toFieldItem(this.baseDefinition.id) }
    return if (shouldShowResult) {
      formInfo.toFormResult(fieldsWithReply, items)
    } else {
      RadioForm(formInfo, items)
    }
  }

  private fun FormInfo.toFormResult(
    repliesByDefinition: FieldsWithReplyData?,
    items: List<FormField>,
  ): FormEntry {
    // A null reply set (no match, or null replies) yields one placeholder per option, with checked
    // and enabled both false. An empty reply list yields no answers at all, and replies the
    // converter maps to null are dropped.
    val answers = (
      repliesByDefinition?.replies?.mapNotNull {
        formReplyToCheckableResultConverter.toFormReply(
          repliesByDefinition.uniqueUserReplyCount,
          it,
        )
      } ?: items.map { field ->
        CachedAnswers(
          id = field.id,
          selected = null,
          checked = false,
          enabled = false,
        )
      }
      )

    return FormResult(
      info = this,
      answers = answers,
    )
  }

  private fun SelectOption.toFieldItem(
    fieldId: String,
  ): FormField {
    return FormField(
      id = this.value.orEmpty(),
      parentId = fieldId,
      text = this.displayName.orEmpty(),
      loading = false,
      enabled = true,
    )
  }
}
