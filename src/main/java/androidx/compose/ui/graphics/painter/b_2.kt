package androidx.compose.ui.graphics.painter

/** Stands for `androidx.compose.ui.graphics.painter.Painter`. */
typealias b_2 = Painter
