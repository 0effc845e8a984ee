package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Tints the text view's compound drawables (start, top, end, bottom) with one colour.
 */
fun TextView.setCompoundDrawablesTintColor(color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}
