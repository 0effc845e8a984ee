/*
 * Replaces "{image}" placeholders in text with drawable ImageSpans, mapping icons to placeholders
 * in order. Wrappers add one placeholder before or after the text, and an Int formatter uses a
 * resource format string.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.ui.CommonStrings

/**
 * Yields start offsets of non-overlapping matches by resuming the search after each one. For
 * example, "aaaa" with "aa" gives 0 and 2.
 */
fun CharSequence.findAllIndices(word: String): List<Int> =
    sequence {
        var index = indexOf(word)
        while (index != -1) {
            yield(index)
            index = indexOf(word, index + word.length)
        }
    }.toList()

fun CharSequence.replaceWithIcons(
    context: Context,
    @DrawableRes icons: IntArray,
    @ColorInt iconTint: Int? = null,
): SpannableString {
    val spannableString = SpannableString(this)
    val indices = findAllIndices("{image}")
    // On a count mismatch the error is reported and the text is returned unspanned, so the
    // placeholders stay visible as literal text.
    if (indices.size != icons.size) {
        ErrorReporter.report(
            "You provided ${icons.size} icons, while there are ${indices.size} {image} placeholders in the string.",
        )
        return spannableString
    }
    // The icon at index i goes to the i-th placeholder.
    indices.forEachIndexed { position, ind ->
        val icon = ContextCompat.getDrawable(context, icons[position])
            ?.let { drawable ->
                if (iconTint != null) {
                    // mutate() keeps the tint from reaching other drawables loaded from the same
                    // resource, which share state.
                    drawable.mutate().apply { setTintList(iconTint.toColorStateList()) }
                } else {
                    drawable
                }
            }
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

        // If getDrawable yields null, that placeholder is left as plain text.
        if (icon != null) {
            // The span covers exactly the 7-character placeholder, so the icon is drawn in its
            // place.
            spannableString.setSpan(
                ImageSpan(icon, ImageSpan.ALIGN_CENTER),
                ind,
                ind + "{image}".length,
                0,
            )
        }
    }

    return spannableString
}

/**
 * Example: "Scan" becomes "{image} Scan", and the icon replaces the first 7 characters. If the
 * text already contains "{image}", the placeholder count exceeds the single icon, and the text is
 * returned unchanged.
 */
fun CharSequence.prependIcon(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt iconTint: Int? = null,
    separator: String = " ",
): SpannableString =
    "{image}$separator$this".replaceWithIcons(
        context,
        intArrayOf(icon),
        iconTint,
    )

/** [prependIcon] under the name the scan switcher calls, its separator as [prefix]. */
fun CharSequence.toIconSpannable(context: Context, @DrawableRes icon: Int, prefix: String): SpannableString =
    prependIcon(context, icon, separator = prefix)

/**
 * Mirror of prependIcon, with the placeholder placed after the separator at the end.
 */
fun CharSequence.appendIcon(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt iconTint: Int? = null,
    separator: String = " ",
): SpannableString =
    "$this$separator{image}".replaceWithIcons(
        context,
        intArrayOf(icon),
        iconTint,
    )

/** [appendIcon] under the name the video tiles call. */
fun CharSequence.withIcon(context: Context, @DrawableRes icon: Int, @ColorInt iconTint: Int?): SpannableString =
    appendIcon(context, icon, iconTint)

fun Int.toLocalizedString(context: Context?): String =
    toLocalizedStringFromResources(context?.resources)

/**
 * With null resources, and so a null context above, the number falls back to plain toString.
 */
fun Int.toLocalizedStringFromResources(resources: Resources?): String =
    resources?.getString(CommonStrings.numberFormat, this) ?: this.toString()
