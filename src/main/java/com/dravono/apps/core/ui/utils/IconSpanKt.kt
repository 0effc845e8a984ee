package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * The tinted icon followed by this text and text, as [prependIcon] draws it.
 */
fun CharSequence.withIconSpanAndText(
    context: Context,
    @DrawableRes iconId: Int,
    @ColorInt tintColor: Int?,
    text: CharSequence,
): SpannableString = "$this$text".prependIcon(context, iconId, tintColor)
