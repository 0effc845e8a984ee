package va0

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** Stands for kotlinx.serialization's `SerializersKt`; `c` is `serializer(module, type)`. */
object a0_2 {
    fun c(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)
}
