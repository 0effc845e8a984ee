package j2

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.graphics.drawscope.DrawStyle`. */
typealias g_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
