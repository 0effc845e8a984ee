/*
 * Defines a serializable sealed set of four question types that share base data. Radio and
 * checkbox questions carry their options, and single-select, multi-select and radio questions
 * carry an optional info text.
 */
package qualification

import app.customfield.FormOption
import app.qualification.BaseQualifyingQuestionData
import kotlinx.serialization.Serializable

/** A question of a qualification form, one type per field definition type. */
@Serializable
sealed class QualifyingQuestion {
    /**
     * Each subclass supplies this as a constructor property, so code can read the base data
     * without checking the type.
     */
    abstract val data: BaseQualifyingQuestionData
}

@Serializable
data class SingleSelectQualifyingQuestion(override val data: BaseQualifyingQuestionData, val info: String?) : QualifyingQuestion()

@Serializable
data class MultiSelectQualifyingQuestion(override val data: BaseQualifyingQuestionData, val info: String?) : QualifyingQuestion()

/**
 * Radio is the only type that has both info and options.
 */
@Serializable
data class RadioQualifyingQuestion(override val data: BaseQualifyingQuestionData, val info: String?, val options: List<FormOption>) : QualifyingQuestion()

@Serializable
data class CheckboxQualifyingQuestion(override val data: BaseQualifyingQuestionData, val options: List<FormOption>) : QualifyingQuestion()
