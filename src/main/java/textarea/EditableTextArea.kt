package textarea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (`SwapEditTextAreaComposeView`, the edit profile's biography): a
 * labelled multi-line field with its hint and an optional line under it (the character counter);
 * a disabled field reports taps to [onDisabledFieldClicked].
 */
@Composable
fun TextArea(
    label: String,
    value: String,
    hint: String,
    enabled: Boolean,
    supportingText: String?,
    onDisabledFieldClicked: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    Box {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
            enabled = enabled,
            label = { Text(label) },
            placeholder = { Text(hint) },
            supportingText = supportingText?.let { text -> { Text(text) } },
        )
        if (!enabled) {
            Box(modifier = Modifier.matchParentSize().clickable(onClick = onDisabledFieldClicked))
        }
    }
}
