package xa0

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** Stands for kotlinx.serialization's `PrimitiveKind`; `i_2.a` is `PrimitiveKind.STRING`. */
object e_2 {
    object i_2 {
        @JvmField
        val a: PrimitiveKind = PrimitiveKind.STRING
    }
}

/** Stands for kotlinx.serialization's `SerialDescriptorsKt`; `c` is `PrimitiveSerialDescriptor`. */
object l_2 {
    fun c(serialName: String, kind: PrimitiveKind): SerialDescriptor = PrimitiveSerialDescriptor(serialName, kind)
}
