package m4

/** Stands for `androidx.core.util.Consumer`. */
typealias a_2<T> = androidx.core.util.Consumer<T>
