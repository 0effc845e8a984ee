package i2

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.geometry.Offset`. */
typealias e_2 = androidx.compose.ui.geometry.Offset
