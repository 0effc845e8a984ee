package androidx.compose.runtime

/** Stands for `androidx.compose.runtime.MutableState` (its R8 name). */
typealias a3_2<T> = MutableState<T>
