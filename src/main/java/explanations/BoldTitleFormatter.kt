package explanations

import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.text.bold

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
    ): SpannableString =
        SpannableString(
            SpannableStringBuilder()
                .bold {
                    append(title)
                }
                .append(text),
        )
}
