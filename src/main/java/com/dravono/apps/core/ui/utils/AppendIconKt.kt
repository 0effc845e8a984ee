package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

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

/**
 * The text followed by a space and the drawable icon tinted with [tint], drawn inline at the text's
 * baseline (the group chat's admin mark).
 */
fun appendIcon(
    spannable: CharSequence,
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt tint: Int,
): CharSequence {
    val drawable = requireNotNull(AppCompatResources.getDrawable(context, icon)).mutate()
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    DrawableCompat.setTint(drawable, tint)
    val builder = SpannableStringBuilder(spannable).append(" ")
    val start = builder.length
    builder.append(" ")
    builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
