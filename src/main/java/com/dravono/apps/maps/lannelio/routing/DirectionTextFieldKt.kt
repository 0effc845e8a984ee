/*
 * Renders a single-line, themed text field for one end of a route, whose text is owned by the
 * caller. Edits reach the caller through onTextChangedListener, and the caller passes the new text
 * back in as text. The cursor selection is the only state kept inside the field, in a remembered
 * value. Gaining focus calls onFocusChangedListener, which a caller can use to mark which field is
 * active.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Passing in a text that differs from the previous one, for example "Oslo", throws away the stored
 * selection and places the cursor at 4.
 */
@Composable
fun DirectionTextField(
    text: String,
    hint: String,
    modifier: Modifier = Modifier,
    onTextChangedListener: (String) -> Unit,
    onFocusChangedListener: () -> Unit,
) {
    // Selection starts at the end of the text and is recreated whenever the text changes
    val selectionState = remember(text) { mutableStateOf(
        TextRange(
            text.length
        )
    )
    }
    // The selection is saved before any text check, so moving only the cursor still updates the
    // field. The listener runs only when the text really differs, so cursor-only changes are not
    // reported. The focus callback runs only on gaining focus, never on losing it.
    TextField(
        value = TextFieldValue(
            text = text,
            selection = selectionState.value
        ),
        onValueChange = { textFieldChanges ->
            selectionState.value = TextRange(
                start = textFieldChanges.selection.start,
                end = textFieldChanges.selection.end
            )

            if (text != textFieldChanges.text)
                onTextChangedListener.invoke(textFieldChanges.text)
        },
        modifier = modifier
            .onFocusChanged { focusState ->
                if (focusState.isFocused) onFocusChangedListener.invoke()
            },
        shape = RoundedCornerShape(Spacing.space8),
        placeholder = {
            Text(
                text = hint,
                style = Typography.TitleStyles.titleLarge,
                color = AppTheme.colors.textSecondary
            )
        },
        singleLine = true,
        textStyle = Typography.TitleStyles.titleLarge,
        colors = TextFieldDefaults.colors().copy(
            focusedTextColor = AppTheme.colors.textPrimary,
            unfocusedTextColor = AppTheme.colors.textPrimary,
            disabledTextColor = AppTheme.colors.textPrimary,
            focusedContainerColor = AppTheme.colors.background,
            unfocusedContainerColor = AppTheme.colors.background,
            disabledContainerColor = AppTheme.colors.background,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
    )
}
