package com.dravono.apps.feature.chat.form

import com.dravono.apps.core.common.DateProvider
import formmodel.CachedAnswers
import formmodel.CheckBoxForm
import formmodel.FieldUpdateFlow
import formmodel.FormEntry
import formmodel.FormField
import formmodel.FormInfo
import formmodel.RadioForm
import fielddefinition.DerivedGeometryCollection
import fielddefinition.FloorChangeListener
import app.customfield.SelectFieldDefinitionData
import fielddefinition.SelectOption
import form.FieldsWithReplyData
import form.FormData
import form.FormType

class FormFragmentMapper(
  private val dateProvider: DateProvider,
  private val formReplyToCheckableResultConverter: FormReplyMapper,
) {
  fun toFormItems(fragment: FormData): List<FormEntry> {
    // The creator of the form counts as having replied, so the creator never gets the answer form.
    val hasRepliedToForm = fragment.isCreatedByMe || fragment.fieldsWithReplies.any { list ->
      list.replies.any { it.myOwnReply == true }
    }

    // A null availableUntil means the form never expires.
    val isExpired = fragment.availableUntil?.isBefore(dateProvider.now()) == true
    // False only for a POLL_QUIZ whose creator can manage it, so that creator always sees results.
    val isActive = (
      fragment.isCreatedByMe &&
        fragment.isAllowedToManage &&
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
        isAllowedToManage = fragment.isAllowedToManage,
        isActive = isActive,
        formTitle = field.definition.info.name,
        numberOfParticipants = fragment.uniqueUserRepliesCount ?: 0,
      )
      when (field) {
        is SelectFieldDefinitionData.MultiSelectField -> {
          // Reply data is matched by field id and by the same select kind, and is null when
          // nothing matches.
          val fieldsWithReply = fragment.fieldsWithReplies.find {
            it.definition is SelectFieldDefinitionData.MultiSelectField &&
              it.definition.definition.info.id == field.definition.info.id
          }
          field.definition.buildListItem(formInfo, fieldsWithReply, shouldShowResult)
        }

        is SelectFieldDefinitionData.SingleSelectField -> {
          val fieldsWithReply = fragment.fieldsWithReplies.find {
            it.definition is SelectFieldDefinitionData.SingleSelectField &&
              it.definition.definition.info.id == field.definition.info.id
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
    val items = options.map { it.toFieldItem(this.info.id) }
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
    val items = fields.map { it.toFieldItem(this.info.id) }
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
    // Replies that the converter maps to null are dropped. With no reply data, each option gets an
    // unchecked, disabled answer, so results still list every option.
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

    return FieldUpdateFlow(
      info = this,
      answers = answers,
    )
  }

  private fun SelectOption.toFieldItem(
    fieldId: String,
  ): FormField {
    // Options always start enabled and not loading.
    return FormField(
      id = this.id,
      parentId = fieldId,
      text = this.label,
      loading = false,
      enabled = true,
    )
  }
}
