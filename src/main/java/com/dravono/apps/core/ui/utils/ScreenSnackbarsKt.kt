package com.dravono.apps.core.ui.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

// Written from their callers (QrCodeScanFragment): a message shown as a snackbar over the content of
// the screen the context belongs to, and a text button drawn in a colour.

fun Context.showSnackbar(message: String) {
    findActivity()?.findViewById<View>(android.R.id.content)?.let {
        showSnackbar(it, message, Snackbar.LENGTH_LONG).show()
    }
}

fun Context.showErrorSnackbar(@StringRes messageRes: Int) = showSnackbar(getString(messageRes))

fun TextView.applyColoringToButton(@ColorInt color: Int) = setTextColor(color)
