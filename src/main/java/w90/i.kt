package w90

import kotlinx.collections.immutable.toImmutableList as realToImmutableList

/** Stands for kotlinx.collections.immutable's `toImmutableList()`, also under its readable name. */
fun <E> Iterable<E>.i(): c_2<E> = realToImmutableList()

fun <E> Iterable<E>.toImmutableList(): c_2<E> = realToImmutableList()
