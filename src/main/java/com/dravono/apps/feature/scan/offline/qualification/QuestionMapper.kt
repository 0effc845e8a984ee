package com.dravono.apps.feature.scan.offline.qualification

import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.common.nullIfEmptyCollection
import app.exhibitor.form.Question
import app.offline.model.OfflineAnswer

class QuestionMapper {
  /**
   * Returns null for an unanswered question: blank text, no selected option or an empty
   * multi-select. Such a question yields no OfflineAnswer.
   */
  fun mapQuestion(question: Question): OfflineAnswer? =
    when (question) {
      is Question.TextQuestion ->
        question.content.nullIfBlankText()?.let { content ->
          OfflineAnswer.Text(question.id, content)
        }
      is Question.SingleSelectQuestion ->
        question.selectedOptionId?.let { optionId ->
          OfflineAnswer.SingleSelect(question.id, optionId)
        }
      is Question.MultiSelectQuestion ->
        question.selectedOptionIds
          .nullIfEmptyCollection()
          ?.let { optionIds -> OfflineAnswer.Choices(question.id, optionIds.toList()) }
    }
}
