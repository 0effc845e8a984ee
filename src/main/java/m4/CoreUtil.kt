package m4

/** Stands for `androidx.core.util.Consumer`. */
typealias a_2<T> = androidx.core.util.Consumer<T>

/** Stands for `androidx.core.util.Preconditions`; `g` is `checkNotNull`. */
object h_2 {
    fun <T : Any> g(reference: T?): T = androidx.core.util.Preconditions.checkNotNull(reference)
}
