package w90

/** Stands for `kotlinx.collections.immutable.ImmutableSet`. */
typealias e_2<E> = kotlinx.collections.immutable.ImmutableSet<E>
