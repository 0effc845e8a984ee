package androidx.compose.ui.input.pointer

/** Stands for `androidx.compose.ui.input.pointer.PointerId`. */
typealias a0_2 = PointerId
