package app.exhibitor.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeDimen

/**
 * Written from its caller (ScoreNotesComponent): the notes' text field, its hint as the field's
 * label and its placeholder shown while it is empty.
 */
@Composable
internal fun TextInputText(
    value: String,
    onValueChange: (String) -> Unit,
    hintText: String,
    placeholderText: String,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeDimen.space16),
        label = { Text(hintText) },
        placeholder = { Text(placeholderText) },
    )
}
