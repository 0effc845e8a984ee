package androidx.compose.runtime

/** Stands for `androidx.compose.runtime.Composer`. */
typealias r_2 = Composer
