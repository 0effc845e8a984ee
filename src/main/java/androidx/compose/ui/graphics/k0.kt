package androidx.compose.ui.graphics

/** Stands for `androidx.compose.ui.graphics.Color` (its R8 name). */
typealias k0 = Color
