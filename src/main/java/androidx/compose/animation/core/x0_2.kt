package androidx.compose.animation.core

/** Stands for `androidx.compose.animation.core.InfiniteRepeatableSpec`. */
typealias x0_2<T> = InfiniteRepeatableSpec<T>
