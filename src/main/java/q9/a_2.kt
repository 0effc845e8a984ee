package q9

import androidx.window.core.layout.WindowSizeClass

/** Stands for window-core's `WindowSizeClass` under its R8 name: `a` is `isWidthAtLeastBreakpoint`. */
class a_2(private val windowSizeClass: WindowSizeClass) {
    fun a(widthDpBreakpoint: Int): Boolean = windowSizeClass.isWidthAtLeastBreakpoint(widthDpBreakpoint)
}
