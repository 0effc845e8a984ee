package com.dravono.apps.core.ui.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet callback that hands each state change of the sheet on; slides are not reported.
 */
class BottomSheetStateCallback(
    private val onChanged: (bottomSheet: View, newState: Int) -> Unit,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = onChanged(bottomSheet, newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
