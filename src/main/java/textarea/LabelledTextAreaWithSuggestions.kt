package textarea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/*
 * Written from its caller (people's ConnectionRequestView): the text area with a label, a helper
 * line under it and the message suggestions, as the connection request screen names it
 * (value, placeholder, label, helperText, suggestions, onValueChange). A suggestion is offered
 * while the field is empty; tapping it puts its text in the field.
 */
@Composable
fun TextAreaWithSuggestions(
    value: String,
    placeholder: String,
    label: String,
    helperText: String,
    suggestions: ImmutableList<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            minLines = 4,
        )
        Text(helperText)
        if (value.isEmpty()) {
            suggestions.forEach { suggestion ->
                Text(suggestion, modifier = Modifier.fillMaxWidth().clickable { onValueChange(suggestion) })
            }
        }
    }
}
