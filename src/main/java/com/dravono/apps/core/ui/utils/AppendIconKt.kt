package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * The text followed by iconPadding and the drawable icon, drawn inline at the text's baseline.
 */
fun appendIcon(
    spannable: CharSequence,
    context: Context,
    @DrawableRes icon: Int,
    iconPadding: String,
): CharSequence {
    val builder = SpannableStringBuilder(spannable).append(iconPadding)
    val start = builder.length
    builder.append(" ")
    builder.setSpan(ImageSpan(context, icon, ImageSpan.ALIGN_BASELINE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
