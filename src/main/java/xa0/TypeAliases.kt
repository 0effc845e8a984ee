package xa0

// Each name below stands for the library class named on its right.

/** `kotlinx.serialization.descriptors.SerialDescriptor`. */
typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
