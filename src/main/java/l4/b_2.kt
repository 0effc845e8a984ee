package l4

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Stands for `androidx.core.text.HtmlCompat`; `c` is `toHtml(text, options)`. */
object b_2 {
    fun c(text: Spanned, options: Int): String = HtmlCompat.toHtml(text, options)
}
