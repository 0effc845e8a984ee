package jalritec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.loading.LoadState

/**
 * Written from its caller (customfield.dropdown.MultiselectFieldDropDown): the dropdown's one-line
 * field on OutlinedInputTextField. Typing reaches onValueChange only in a searchable dropdown (a plain
 * field always takes it); a disabled field reports taps to onClear.
 */
@Composable
fun outlinedInputTextField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    isEnabled: Boolean = true,
    isSearchable: Boolean = false,
    withDropDown: Boolean = false,
    isError: Boolean = false,
    progressUiState: LoadState = LoadState.NONE,
    onClear: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    OutlinedInputTextField(
        modifier = modifier,
        text = value,
        hint = hint,
        isEnabled = isEnabled,
        isError = isError,
        singleLine = true,
        trailingIconState = progressUiState,
        onClick = onClear,
        onValueChange = if (isSearchable || !withDropDown) onValueChange else { _ -> },
    )
}
