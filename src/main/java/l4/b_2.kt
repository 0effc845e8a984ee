package l4

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Stands for `androidx.core.text.HtmlCompat`: `c` is `toHtml(Spanned, Int)`. */
object b_2 {
    fun c(text: Spanned, option: Int): String = HtmlCompat.toHtml(text, option)
}
