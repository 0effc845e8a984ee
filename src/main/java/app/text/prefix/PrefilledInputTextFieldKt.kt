/*
 * Composable text field whose content always begins with a fixed prefix, which is drawn in its own
 * color. The caller owns the text: it passes value in and receives accepted edits through
 * onTextFieldInputChanged. The cursor and selection live in local remembered state. Each edit is
 * checked before it is reported, and the prefix is restyled by AnnotatedStringVisualTransformation
 * with identity offsets, which works because the styled string has the same characters as the
 * field text.
 */
package app.text.prefix

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import app.ui.loading.LoadState
import app.ui.loading.trailingIconContentOrNull

/**
 * A single rounded shape serves both to clip the clickable area and as the field outline.
 */
private val prefixStyle = RoundedCornerShape(Spacing.space8)

@Composable
fun PrefilledInputTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    enabled: Boolean = true,
    prefix: String,
    @DrawableRes prefixIconRes: Int = 0,
    loadState: LoadState = LoadState.NONE,
    onClick: () -> Unit = {},
    maxLength: Int = 0,
    onTextFieldInputChanged: (
        text: String
    ) -> Unit
) {
    // The field always shows the prefix. With prefix "@", both "bob" and "@bob" become "@bob".
    // A positive maxLength caps the text after the prefix: longer input is ignored.
    val realText = ensurePrefix(prefix, value)
    // The selection is remembered once and starts at the end of the initial text; later changes to
    // value do not reset it.
    val selectionState = remember { mutableStateOf(TextRange(realText.length)) }
    val prefixColor = AppTheme.colors.onSurface
    val textStyle = AppTypography.largeTitle
    val shape = prefixStyle
    // Clip comes before clickable so the click ripple stays within the rounded shape.
    val textFieldModifier = modifier
        .clip(shape)
        .clickable(onClick = onClick)
        .fillMaxWidth()
    val visibleTextFieldValue = TextFieldValue(text = realText, selection = selectionState.value)
    val inputColor = OutlinedTextFieldDefaults.textFieldColors()
    // The builder ignores its argument and rebuilds from realText. That is the same text the field
    // holds, so its length matches.
    val annotatedStringBuilder: (AnnotatedString) -> AnnotatedString = remember(realText, prefix, prefixColor) {
        {
            buildPrefixedAnnotatedString(
                prefix,
                realText,
                prefixColor,
                textStyle.fontStyle
            )
        }
    }
    val transformation = AnnotatedStringVisualTransformation(annotatedStringBuilder)
    val trailingIcon = trailingIconContentOrNull(loadState)
    val onValueChange: (TextFieldValue) -> Unit = remember(prefix, realText, onTextFieldInputChanged) {
        { textFieldChanges ->
            selectionState.value = textFieldChanges.selection.coerceAtLeast(prefix.length)
            val newText = textFieldChanges.text
            // Input that drops the prefix is ignored
            if (newText != realText && newText.startsWith(prefix) && (maxLength <= 0 || newText.length - prefix.length <= maxLength)) {
                onTextFieldInputChanged(newText)
            }
        }
    }
    OutlinedTextField(
        value = visibleTextFieldValue,
        onValueChange = onValueChange,
        modifier = textFieldModifier,
        enabled = enabled,
        textStyle = textStyle,
        leadingIcon = {
            if (prefixIconRes != 0) {
                Image(
                    painter = painterResource(id = prefixIconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(Spacing.space8)
                )
            }
        },
        trailingIcon = trailingIcon,
        visualTransformation = transformation,
        singleLine = true,
        shape = shape,
        colors = inputColor
    )
}

// Moves a selection that overlaps the prefix out of it
private fun TextRange.coerceAtLeast(minimumValue: Int) =
    if (intersects(TextRange(0, minimumValue))) {
        // Each end is clamped separately. With prefix length 1, the range (0, 3) becomes (1, 3).
        TextRange(
            start.coerceAtLeast(minimumValue),
            end.coerceAtLeast(minimumValue)
        )
    } else {
        // A range that is clear of the prefix is returned unchanged.
        this
    }

private fun ensurePrefix(prefix: String, inputText: String): String {
    return if (inputText.startsWith(prefix)) inputText
    else "$prefix$inputText"
}

private fun buildPrefixedAnnotatedString(
    prefix: String,
    inputText: String,
    prefixColor: Color,
    fontStyle: FontStyle?
): AnnotatedString = buildAnnotatedString {
    withStyle(style = SpanStyle(color = prefixColor, fontStyle = fontStyle)) {
        append(prefix)
    }
    // removePrefix drops one leading copy, so "@bob" gives a styled "@" followed by plain "bob".
    append(inputText.removePrefix(prefix))
}
