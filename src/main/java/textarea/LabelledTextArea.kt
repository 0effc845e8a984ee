package textarea

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Written from its caller (meetings' MeetingDescriptionContentComponent): the text area as the
 * description form names it (text, label, supportingText, onValueChange), handed on to [TextArea]:
 * the label is its line above the field, the supporting text its assistive line below; the
 * booking form gives its own hint.
 */
@Composable
fun TextArea(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    supportingText: String,
    onValueChange: (String) -> Unit,
    hint: String = label,
) = TextArea(
    content = text,
    hint = hint,
    modifier = modifier,
    textFieldTestTag = label,
    charLimitTestTag = supportingText,
    onTextChanged = onValueChange,
)
