/*
 * Extension helpers for TextView and EditText. They run a block with a TextWatcher detached and
 * set compound drawables and their tint. They also update EditText text only when it really
 * changes, and hide a TextView whose text is blank.
 */
package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

fun <T : TextView> T.withoutTextWatcher(
    textWatcherToIgnore: TextWatcher,
    block: (textView: T) -> Unit,
) {
    // Edits made inside the block don't reach this watcher. If the block throws, the watcher is
    // not re-added.
    removeTextChangedListener(textWatcherToIgnore)
    block(this)
    addTextChangedListener(textWatcherToIgnore)
}

/**
 * Compares characters only, ignoring spans and CharSequence type. Two nulls are equal, and exactly
 * one null counts as a difference.
 */
private fun textDiffers(str1: CharSequence?, str2: CharSequence?) = when {
    (str1 == null) != (str2 == null) -> true
    str1 == null -> false
    str1.length != str2!!.length -> true
    else -> str1.indices.any { i -> str1[i] != str2[i] }
}

fun TextView.setDrawablesRelativeResIds(
    @DrawableRes startRes: Int = 0,
    @DrawableRes topRes: Int = 0,
    @DrawableRes endRes: Int = 0,
    @DrawableRes bottomRes: Int = 0,
) {
    // A resource id of 0 leaves that side without a drawable.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        startRes,
        topRes,
        endRes,
        bottomRes,
    )
}

fun TextView.setDrawablesRelative(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start,
        top,
        end,
        bottom,
    )
}

fun TextView.setCompoundDrawableTint(@ColorInt color: Int) {
    TextViewCompat.setCompoundDrawableTintList(
        this,
        ColorStateList.valueOf(color),
    )
}

fun EditText.setTextIfChanged(text: CharSequence?) {
    val existingText = getText()
    // Same instance: nothing to do.
    if (text === existingText) return
    // Null on an already empty field counts as no change.
    if (text == null && existingText!!.isEmpty()) return
    // Spanned input is compared with equals, so span changes count as a difference; plain input is
    // compared by characters alone.
    val textDiffers = if (text is Spanned) {
        text != existingText
    } else {
        textDiffers(text, existingText)
    }
    if (textDiffers) {
        setText(text)
        // The cursor moves to the end of the new text, or to 0 for null.
        setSelection(text?.length ?: 0)
    }
}

fun TextView.setTextOrHide(text: CharSequence?) {
    setText(text)
    // The text is still set before hiding, and whitespace-only text also hides the view.
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}
