/*
 * Forwards each bottom sheet state change, with the sheet view and the new state constant, to a
 * lambda; slide offsets are ignored.
 */
package com.dravono.apps.core.ui.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(private val onStateChangedListener: (View, Int) -> Unit) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChangedListener(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Do nothing
    }
}
