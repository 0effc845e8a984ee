package w90

/** Stands for `kotlinx.collections.immutable.ImmutableList`. */
typealias c_2<E> = kotlinx.collections.immutable.ImmutableList<E>

/** Stands for `kotlinx.collections.immutable.ImmutableList` under its readable name. */
typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
