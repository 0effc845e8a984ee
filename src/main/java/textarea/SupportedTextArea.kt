package textarea

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * Written from its caller (the lead form's TextQuestionComponent): the text area as the form names
 * it (text, hint, supporterText, maxHeight), handed on to [TextArea], with the supporter text (the
 * character count) as a line below it.
 */
@Composable
fun TextArea(
    text: String,
    hint: String,
    supporterText: String?,
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    onTextChanged: (String) -> Unit,
) = Column(modifier) {
    TextArea(content = text, hint = hint, numberOfLines = maxHeight, onTextChanged = onTextChanged)
    if (supporterText != null) Text(supporterText)
}
