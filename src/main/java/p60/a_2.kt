package p60

/** Stands for `kotlin.comparisons.ComparisonsKt`; `h` is `naturalOrder()`. */
object a_2 {
    fun <T : Comparable<T>> h(): Comparator<T> = naturalOrder()
}
