package io.refiner.utils.keyboard

/**
 * Told when the soft keyboard opens or closes, with its height in pixels (0 when closed).
 */
interface KeyboardVisibilityListener {
    fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int)
}
