/*
 * Extension functions that add window insets to a view's padding or margins, plus a delayed
 * coroutine tied to the view's lifecycle. Each insets function installs a listener that replaces
 * any listener already set on the view, so only the last call made on a view takes effect.
 * Listeners that return CONSUMED keep the insets from reaching child views. Those returning
 * insets.inset(...) pass on what remains.
 */
package com.dravono.apps.core.ui.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//region -------------------------------------- View ------------------------------------------------------------------------------------

fun View.applyInsetMarginDefaults(
    start: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    // Defaults add to the insets: a start of 16 with a left inset of 24 gives a left margin of 40.
    applyInsetMargins(this, start, end, bottom)
}

fun View.applyInsetPaddingWithDefaults(
    defaultPaddingStart: Int = 0,
    defaultPaddingTop: Int = 0,
    defaultPaddingEnd: Int = 0,
    defaultPaddingBottom: Int = 0
) {
    applyInsetPadding(
        this,
        defaultPaddingStart,
        defaultPaddingTop,
        defaultPaddingEnd,
        defaultPaddingBottom
    )
}

/** The bar and cutout insets as padding (none on top), no padding of its own. */
fun View.applyInsetPadding() {
    applyInsetPadding(this, 0, 0, 0, 0)
}

fun View.applyInsetPaddingUniform(defaultPadding: Int = 0) {
    // The top padding gets the default only, without a top inset.
    applyInsetPadding(this, defaultPadding, defaultPadding, defaultPadding, defaultPadding)
}

/** Written from its caller (the scan screen's torch button): the insets as padding plus the given padding on the end and bottom. */
fun View.applyInsetPaddingUniform(end: Int, bottom: Int) {
    applyInsetPadding(this, 0, 0, end, bottom)
}

fun View.applyDefaultPadding(defaultPadding: Int = 0) {
    // Unlike applyInsetPadding, the top inset is added too: a top inset of 48 with a default of 8
    // gives a top padding of 56.
    ViewCompat.setOnApplyWindowInsetsListener(this) { sourceView, insets ->
        val inset = insets.barAndCutoutInsets()
        sourceView.updatePadding(
            left = inset.left + defaultPadding,
            top = inset.top + defaultPadding,
            right = inset.right + defaultPadding,
            bottom = inset.bottom + defaultPadding
        )
        WindowInsetsCompat.CONSUMED
    }
}

fun View.applyDefaultHorizontalPadding(defaultPadding: Int = 0) {
    // Only left and right padding change; top and bottom keep their earlier values.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val barAndCutoutInsets = insets.barAndCutoutInsets()
        view.updatePadding(
            left = barAndCutoutInsets.left + defaultPadding,
            right = barAndCutoutInsets.right + defaultPadding
        )
        insets.inset(barAndCutoutInsets.left, 0, barAndCutoutInsets.right, 0)
    }
}

fun View.applyHorizontalInsetMargins() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.barAndCutoutInsets()
        // The view's parent must supply MarginLayoutParams, or the cast throws.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = insets.left
        marginLayoutParams.rightMargin = insets.right
        // Reassigning the layout params requests a new layout, so the new margins take effect.
        view.layoutParams = marginLayoutParams
        windowInsets.inset(insets.left, 0, insets.right, 0)
    }
}

fun View.applyBottomInsetPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val barAndCutoutInsets = windowInsets.barAndCutoutInsets()
        view.updatePadding(bottom = barAndCutoutInsets.bottom)
        windowInsets.inset(0, 0, 0, barAndCutoutInsets.bottom)
    }
}

/**
 * Apply the left and right insets as padding.
 */
fun View.applySystemBarsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = insets.left, right = insets.right)
        windowInsets.inset(insets.left, 0, insets.right, 0)
    }
}

/**
 * Same result as applyDefaultPadding with its default of 0.
 */
fun View.applyAllInsetsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val inset = windowInsets.barAndCutoutInsets()
        view.updatePadding(
            left = inset.left,
            top = inset.top,
            right = inset.right,
            bottom = inset.bottom
        )
        WindowInsetsCompat.CONSUMED
    }
}

/** Written from its caller (an exhibitor's places list): the given top margin, and the bar and cutout insets as margins plus the given bottom. */
fun View.applyInsetMargins(top: Int, bottom: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
    // The listener writes only the left, right and bottom margins, so this top margin survives
    // every insets pass.
    applyInsetMargins(this, 0, 0, bottom)
}

private fun applyInsetMargins(view: View, startDefault: Int, endDefault: Int, bottomDefault: Int) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        applyInsetMarginsOnInsets(
            startDefault,
            endDefault,
            bottomDefault,
            v,
            windowInsets
        )
    }
}

/**
 * Applies the bar and cutout insets plus the given defaults as margins of [destinationView].
 */
private fun applyInsetMarginsOnInsets(
    startDefault: Int,
    endDefault: Int,
    bottomDefault: Int,
    destinationView: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.barAndCutoutInsets()
    val marginLayoutParams = destinationView.layoutParams as ViewGroup.MarginLayoutParams
    // Start and end are always added to left and right, whatever the layout direction; the top
    // margin is never touched.
    marginLayoutParams.leftMargin = insets.left + startDefault
    marginLayoutParams.rightMargin = insets.right + endDefault
    marginLayoutParams.bottomMargin = insets.bottom + bottomDefault
    destinationView.layoutParams = marginLayoutParams
    return WindowInsetsCompat.CONSUMED
}

private fun applyInsetPadding(
    view: View,
    startDefault: Int,
    topDefault: Int,
    endDefault: Int,
    bottomDefault: Int
) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { sourceView, windowInsets ->
        val insets = windowInsets.barAndCutoutInsets()
        // The top padding is topDefault alone: with a left inset of 24 and a start of 8, the left
        // padding is 32 and the top padding stays at topDefault.
        sourceView.setPadding(
            insets.left + startDefault,
            topDefault,
            insets.right + endDefault,
            insets.bottom + bottomDefault
        )
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Returns null and never runs block when the view has no lifecycle owner. Destroying the lifecycle
 * cancels its coroutineScope, which drops a pending block.
 */
fun View.delayInViewLifecycle(durationInMillis: Long, block: suspend () -> Unit): Job? {
    return this.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
        delay(durationInMillis)
        block()
    }
}

//endregion
