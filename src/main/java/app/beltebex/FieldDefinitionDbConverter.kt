/*
 * Maps each exhibitor field definition variant to the qualifying question of the matching kind.
 * All variants share toBaseData, which copies id, name and placeholder. The radio and checkbox
 * variants also share toOptions.
 */
package app.beltebex

import app.customfield.BaseFieldDefinitionData
import customfield.SelectOption
import exhibitordata.ExhibitorFieldDefinition
import app.qualification.BaseQualifyingQuestionData
import qualification.CheckboxQualifyingQuestion
import app.customfield.FormOption
import qualification.MultiSelectQualifyingQuestion
import qualification.QualifyingQuestion
import qualification.RadioQualifyingQuestion
import qualification.SingleSelectQualifyingQuestion

class FieldDefinitionDbConverter {
    private fun toBaseData(baseData: BaseFieldDefinitionData): BaseQualifyingQuestionData {
        return BaseQualifyingQuestionData(
            id = baseData.id,
            name = baseData.name,
            placeholder = baseData.placeholder,
        )
    }

    /**
     * Keeps the input order and copies only label and id, so any other data an option carries is
     * lost here.
     */
    private fun toOptions(options: List<SelectOption>): List<FormOption> {
        return options.map { option ->
            FormOption(
                label = option.label,
                id = option.id,
            )
        }
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every
     * ExhibitorFieldDefinition subtype. A new subtype will not compile until a branch is added
     * here.
     */
    fun convertDefinition(definition: ExhibitorFieldDefinition): QualifyingQuestion {
        return when (definition) {
            is ExhibitorFieldDefinition.SingleSelect -> {
                // The single-select and multi-select variants pass their text as info but get no
                // options. Only Radio and Checkbox receive option lists.
                SingleSelectQualifyingQuestion(
                    data = toBaseData(definition.data.base),
                    info = definition.data.text,
                )
            }

            is ExhibitorFieldDefinition.MultiSelect -> {
                MultiSelectQualifyingQuestion(
                    data = toBaseData(definition.data.base),
                    info = definition.data.text,
                )
            }

            is ExhibitorFieldDefinition.Radio -> {
                RadioQualifyingQuestion(
                    data = toBaseData(definition.data.base),
                    info = definition.data.text,
                    options = toOptions(definition.data.options),
                )
            }

            is ExhibitorFieldDefinition.Checkbox -> {
                // The checkbox question gets options but no info text, unlike the other three
                // variants.
                CheckboxQualifyingQuestion(
                    data = toBaseData(definition.data.base),
                    options = toOptions(definition.data.options),
                )
            }
        }
    }
}
