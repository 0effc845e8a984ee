/*
 * Renders a labelled text area that reports each edit through a callback, plus a variant that caps
 * input length and shows a character counter. The capped variant wraps the caller's callback to
 * truncate text and builds a counter string from the current content. It passes both to the basic
 * component, which shows the counter as the text area's supporter text.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textarea.TextArea
import app.theme.Spacing

@Composable
fun TextQuestionComponent(
    content: String,
    label: String,
    hint: String,
    placeholder: String? = null,
    onTextChanged: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FieldLabel(text = label)
        TextArea(
            text = content,
            hint = hint,
            supporterText = placeholder,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.space16,
                    top = Spacing.space8,
                    end = Spacing.space16,
                    bottom = Spacing.space4,
                ),
            maxHeight = 200.dp,
            onTextChanged = onTextChanged,
        )
    }
}

@Composable
fun TextQuestionWithLimitComponent(
    content: String,
    label: String,
    hint: String,
    limit: Int = 1000,
    onTextChanged: (String) -> Unit
) {
    // Remembered so the wrapper keeps its identity across recompositions until limit or
    // onTextChanged changes.
    val onTextChangedWithLimitAction = remember(limit, onTextChanged) {
        { text: String ->
            val truncatedText = text.take(limit)
            // Overlong input is cut, not rejected: with limit 1000, a 1005-character paste passes
            // on its first 1000 characters.
            onTextChanged(truncatedText)
        }
    }

    // Counts the caller-held content, so 12 characters with limit 1000 shows "12 / 1000".
    val placeholder = "${content.length} / $limit"

    TextQuestionComponent(
        content = content,
        label = label,
        hint = hint,
        placeholder = placeholder,
        onTextChanged = onTextChangedWithLimitAction,
    )
}
