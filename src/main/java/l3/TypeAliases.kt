package l3

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.unit.Density`. */
typealias d_2 = androidx.compose.ui.unit.Density

/** `androidx.compose.ui.unit.Dp`. */
typealias h_2 = androidx.compose.ui.unit.Dp
