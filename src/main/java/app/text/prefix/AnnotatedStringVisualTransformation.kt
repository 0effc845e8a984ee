/*
 * Lets a caller restyle the displayed text of a Compose text field. OffsetMapping.Identity is only
 * correct when the builder returns text of the same length as its input.
 */
package app.text.prefix

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class AnnotatedStringVisualTransformation(private val annotatedStringBuilder: (text: AnnotatedString) -> AnnotatedString) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(annotatedStringBuilder.invoke(text), OffsetMapping.Identity)
    }
}
