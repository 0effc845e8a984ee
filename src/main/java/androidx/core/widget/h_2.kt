package androidx.core.widget

import android.widget.TextView

/** Stands for `androidx.core.widget.TextViewCompat`; `l` is `setTextAppearance`. */
object h_2 {
    fun l(textView: TextView, resId: Int) = TextViewCompat.setTextAppearance(textView, resId)
}
