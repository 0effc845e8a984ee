package app.textinput

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

/**
 * Used for both the outline and the clip, so the click ripple gets the same rounded corners as the
 * border.
 */
private val fieldShape = RoundedCornerShape(Spacing.space8)

/**
 * The text input which handles states of text (hint or input).
 *
 * @param modifier The modifier to be applied to the layout.
 * @param hint The hint of text field that is emitted when no [inputText] is available to show.
 * @param inputText The state of text for text field.
 * @param enabled The state that controls if the text field accepts interactions.
 * @param isError Whether the text field is shown in its error state.
 * @param keyboardOptions The keyboard options to be applied to the text field.
 * @param onClick Optional click action to emit when user click on a middle of the field.
 * @param onTextFieldInputChanged Mandatory callback that emits the changes of input text.
 * */
@Composable
fun ValidaTableTextFieldViewCompose(
    modifier: Modifier = Modifier,
    hint: String,
    inputText: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onClick: () -> Unit = {},
    onTextFieldInputChanged: (String) -> Unit
) {
    // The field keeps no text of its own. It shows inputText and reports each edit through
    // onTextFieldInputChanged, so the caller must pass the new value back in or typing has no
    // visible effect. The clip comes before clickable so that the click area and ripple stay
    // inside the rounded shape.
    OutlinedTextField(
        value = inputText,
        placeholder = {
            Text(
                text = hint,
                style = AppTypography.bodyMedium,
                color = AppTheme.colors.textTertiary
            )
        },
        onValueChange = { text -> onTextFieldInputChanged.invoke(text) },
        singleLine = true,
        enabled = enabled,
        textStyle = AppTypography.bodyMedium,
        colors = OutlinedTextFieldDefaults.textFieldColors(),
        isError = isError,
        keyboardOptions = keyboardOptions,
        shape = fieldShape,
        modifier = modifier
            .clip(fieldShape)
            .clickable(onClick = onClick)
            .fillMaxWidth()
    )
}
