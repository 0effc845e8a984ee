package va0

// Each name below stands for the library class named on its right.

/** `kotlinx.serialization.DeserializationStrategy`. */
typealias d_2<T> = kotlinx.serialization.DeserializationStrategy<T>

/** `kotlinx.serialization.KSerializer`. */
typealias e_2<T> = kotlinx.serialization.KSerializer<T>

/** `kotlinx.serialization.SerializationException`. */
typealias r_2 = kotlinx.serialization.SerializationException

/** `kotlinx.serialization.SerializationStrategy`. */
typealias s_2<T> = kotlinx.serialization.SerializationStrategy<T>
