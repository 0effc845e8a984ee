package io.refiner.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.refiner.utils.keyboard.KeyboardVisibilityListener

/**
 * Watches the layout of [rootView]: when the visible frame shrinks by more than a quarter of the
 * view, the keyboard is taken as open, with the hidden part (less the navigation bar) as its height.
 */
internal class KeyboardHelper(private val rootView: View) {

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var wasVisible = false

    fun setKeyboardVisibilityListener(listener: KeyboardVisibilityListener, navigationBarHeight: Int) {
        cleanup()
        val onLayout = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val hidden = rootView.height - visibleFrame.bottom
            val isVisible = hidden > rootView.height / 4
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                listener.onKeyboardVisibilityChanged(isVisible, if (isVisible) hidden - navigationBarHeight else 0)
            }
        }
        layoutListener = onLayout
        rootView.viewTreeObserver.addOnGlobalLayoutListener(onLayout)
    }

    fun cleanup() {
        layoutListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
    }
}
