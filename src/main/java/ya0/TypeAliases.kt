package ya0

// Each name below stands for the library class named on its right.

/** `kotlinx.serialization.encoding.Decoder`. */
typealias e_2 = kotlinx.serialization.encoding.Decoder

/** `kotlinx.serialization.encoding.Encoder`. */
typealias f_2 = kotlinx.serialization.encoding.Encoder
