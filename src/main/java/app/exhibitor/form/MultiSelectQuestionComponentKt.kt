/*
 * Draws a multi-select question as a label followed by one checkbox row per option, in list order.
 * Each option's checked state is read from the caller's set of selected ids, and each tap is
 * reported back as that option's id plus the requested new state. Nothing is remembered here, so a
 * tap only shows once the caller passes in an updated set.
 */
package app.exhibitor.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import app.theme.ThemeCheckboxDefaults
import app.theme.ThemeDimen
import app.theme.ThemeGlobalTV2
import app.theme.ThemePaletteTV2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

@Composable
internal fun CheckBoxTextButton(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    textStyle: TextStyle = ThemePaletteTV2.body1,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The whole row is the click target and is announced to accessibility as a checkbox. A click
    // asks for the opposite of the current checked value.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                role = Role.Checkbox,
                onClick = { onCheckedChange(!checked) },
            )
            .padding(
                horizontal = ThemeDimen.space16,
                vertical = ThemeDimen.space8,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null callback the box only shows state and takes no clicks of its own, so a tap
        // on the box reaches the row's handler once.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = ThemeCheckboxDefaults.colors(),
        )
        Spacer(modifier = Modifier.width(ThemeDimen.space8))
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = text,
            color = ThemeGlobalTV2.current.neutralGrey6,
            style = textStyle,
        )
    }
}

@Composable
fun MultiSelectQuestionComponent(
    text: String,
    options: ImmutableList<ChoiceOption>,
    selectedOptions: ImmutableSet<String>,
    onCheckedChange: (optionId: String, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
    ) {
        FieldLabel(text = text)

        // For options a and b with selected {b}, a is drawn unchecked and b checked, and tapping a
        // calls onCheckedChange("a", true).
        options.forEach { option ->
            CheckBoxTextButton(
                text = option.label,
                checked = selectedOptions.contains(option.id),
                onCheckedChange = { checked -> onCheckedChange(option.id, checked) },
            )
        }
    }
}
