package com.dravono.apps.feature.editprofile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editprofile.FieldState
import app.theme.Spacing
import jalritec.InputLabel
import jalritec.OutlinedInputTextField

/**
 * Written from its callers (the main information tab): a profile field's header over its text field.
 * An editable field shows its value, its save progress and its error; a read-only one is disabled, and a
 * tap on it goes to onDisabledClick.
 */
@Composable
fun editProfileInputTextField(
    header: String,
    value: FieldState<String?>,
    modifier: Modifier = Modifier,
    onDisabledClick: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.space4)) {
        InputLabel(text = header)
        when (value) {
            is FieldState.Editable -> OutlinedInputTextField(
                modifier = Modifier.fillMaxWidth(),
                text = value.value.orEmpty(),
                hint = header,
                isEnabled = value.isEnabled,
                isError = value.errorMessage != null,
                singleLine = true,
                supportingText = value.errorMessage.orEmpty(),
                trailingIconState = value.progressUiState,
                onClick = onDisabledClick,
                onValueChange = onValueChange,
            )
            is FieldState.NonEditable -> OutlinedInputTextField(
                modifier = Modifier.fillMaxWidth(),
                text = value.value.orEmpty(),
                hint = header,
                isEnabled = false,
                singleLine = true,
                onClick = onDisabledClick,
                onValueChange = {},
            )
        }
    }
}
