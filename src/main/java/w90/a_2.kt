package w90

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Stands for kotlinx.collections.immutable's `ExtensionsKt`: `a` is `persistentListOf()`,
 * `e` is `persistentSetOf(element)`, `i` is `toImmutableList()`, `l` is `toImmutableSet()`.
 */
object a_2 {
    fun <E> a(): c_2<E> = persistentListOf()

    fun <E> e(element: E): e_2<E> = persistentSetOf(element)

    fun <E> i(elements: Iterable<E>): c_2<E> = elements.toImmutableList()

    fun <E> l(elements: Iterable<E>): e_2<E> = elements.toImmutableSet()
}
