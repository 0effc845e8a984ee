package com.dravono.apps.core.ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/*
 * The call forms the custom-field editors (`customfield.edit`) and the edit profile's pages use of
 * the view extensions: the receiver passed as the first argument, or under their own names. Each
 * hands on to the extension.
 */

fun getLayoutInflater(view: View): LayoutInflater = view.getLayoutInflater()

fun getColorCompat(context: Context, @ColorRes colorId: Int): Int = context.getColorCompat(colorId)

fun showToast(context: Context, @StringRes resId: Int) = context.showToast(resId)

/** The holder's context ([getViewHolderContext]). */
val RecyclerView.ViewHolder.ctx: Context
    get() = getViewHolderContext()

/** [addDebouncedTextWatcher] without a delay: [action] runs on every change. */
fun TextView.addTextWatcher(action: (CharSequence) -> Unit) = addDebouncedTextWatcher(0L) { action(it) }

/** [addTextWatcher] under the name the long-text editors use. */
fun TextView.addTextChangeListener(action: (CharSequence) -> Unit) = addTextWatcher(action)

fun applySystemBarsPadding(view: View) = view.applySystemBarsPadding()

/** [applyInsetPadding] under the names the edit profile's pages use. */
fun View.applyDefaultInsets() = applyInsetPadding()

fun View.applyDefaultInsetPadding() = applyInsetPadding()

/** [showSnackbarWithResource] on the view it shows over, as the edit profile screen calls it. */
fun View.showSnackbarWithResource(@StringRes res: Int, durationInMills: Int) =
    showSnackbarWithResource(this, res, durationInMills)
