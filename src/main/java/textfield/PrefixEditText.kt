package textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a [PrefixEditText] shows before its text: with [Length], the count of characters typed out of the most allowed. */
sealed class TextPrefix {
    data class Length(val maxLength: Int) : TextPrefix()
}

/**
 * A one-field text input showing [hint] while empty and, before the text, what [prefixes] asks
 * for; with a [TextPrefix.Length], input beyond the maximum is not taken. Each accepted edit is
 * reported through [onTextChanged].
 */
@Composable
fun PrefixEditText(
    isEnabled: Boolean,
    inputText: String,
    hint: String,
    prefixes: TextPrefix?,
    onTextChanged: (String) -> Unit,
) {
    TextField(
        value = inputText,
        onValueChange = { text ->
            if (prefixes !is TextPrefix.Length || text.length <= prefixes.maxLength) onTextChanged(text)
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
        placeholder = { Text(hint) },
        prefix = (prefixes as? TextPrefix.Length)?.let { length ->
            { Text("${inputText.length}/${length.maxLength} ") }
        },
    )
}
