package h3

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.text.style.TextDecoration`. */
typealias k_2 = androidx.compose.ui.text.style.TextDecoration
