package com.dravono.apps.core.ui.utils

import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs [block] on the field with [watcher] taken off, so text written by code does not reach it.
 */
fun EditText.applyWithoutTextWatcher(watcher: TextWatcher, block: EditText.() -> Unit) {
    removeTextChangedListener(watcher)
    try {
        block()
    } finally {
        addTextChangedListener(watcher)
    }
}
