package h3

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.text.style.TextDecoration`. */
typealias k_2 = androidx.compose.ui.text.style.TextDecoration

/** R8 name of `TextDecoration`'s companion object, as read in `k_2.b`. */
val androidx.compose.ui.text.style.TextDecoration.Companion.b: androidx.compose.ui.text.style.TextDecoration.Companion
    get() = this

/** R8 name of `TextDecoration.Companion.Underline`'s getter. */
fun androidx.compose.ui.text.style.TextDecoration.Companion.d(): k_2 = k_2.Underline
