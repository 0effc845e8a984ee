package androidx.compose.animation

/** Stands for `androidx.compose.animation.AnimatedVisibilityScope`. */
typealias j_2 = AnimatedVisibilityScope
