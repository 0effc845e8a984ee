/*
 * Adapts a lambda to the back-press dispatcher; the constructor flag sets the initial enabled
 * state.
 */
package com.dravono.apps.core.ui.utils

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val enabled: Boolean, private val onBackPressed: () -> Unit) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBackPressed()
    }
}
