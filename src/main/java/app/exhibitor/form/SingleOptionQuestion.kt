package app.exhibitor.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.theme.RadioButtonDefaults
import app.theme.ThemeDimen
import app.theme.ThemeGlobalTV2
import app.theme.ThemePaletteTV2
import kotlinx.collections.immutable.ImmutableList

/**
 * Written from its caller (QuestionList): a question with one answer among its choices, in the form
 * of [MultiSelectQuestionComponent]: the label, then a row per choice with its radio button; a tap
 * on a row reports that choice's id, the caller passes the selection back.
 */
@Composable
fun SingleOptionQuestion(
    text: String,
    choices: ImmutableList<ChoiceOption>,
    selectedChoiceId: String?,
    onSelect: (choiceId: String) -> Unit,
) {
    Column {
        FieldLabel(text = text)
        choices.forEach { choice ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = choice.id == selectedChoiceId, role = Role.RadioButton, onClick = { onSelect(choice.id) })
                    .padding(horizontal = ThemeDimen.space16, vertical = ThemeDimen.space8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = choice.id == selectedChoiceId, onClick = null, colors = RadioButtonDefaults.radioColors())
                Spacer(modifier = Modifier.width(ThemeDimen.space8))
                Text(text = choice.label, color = ThemeGlobalTV2.current.neutralGrey6, style = ThemePaletteTV2.body1)
            }
        }
    }
}
