package androidx.compose.ui.input.pointer

/** Stands for `androidx.compose.ui.input.pointer.PointerEventPass`. */
typealias q_2 = PointerEventPass
