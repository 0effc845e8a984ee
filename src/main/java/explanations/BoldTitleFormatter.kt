package explanations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Responsible for formatting part of a text (or title) in the bold style.
 */
object BoldTitleFormatter {
    /**
     * The title is bold and the text after it is normal weight; the caller supplies any separator.
     */
    fun formatTitled(
        title: String,
        text: String,
    ): AnnotatedString =
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(title)
            }
            append(text)
        }
}
