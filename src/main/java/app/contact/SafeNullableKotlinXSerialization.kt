package app.contact

import kotlinx.serialization.KSerializer

object SafeNullableKotlinXSerialization {

    fun <T> decode(value: String, clazz: Class<T>): T? {
        val serializer: KSerializer<T> = serializerFor(clazz)

        return runCatching<T> { ab0.c_2.decodeFromString(serializer, value) }.getOrNull()
    }

    fun <T> encode(value: T, clazz: Class<T>): String {
        val serializer: KSerializer<T> = serializerFor(clazz)

        return ab0.c_2.encodeToString(serializer, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> serializerFor(clazz: Class<T>): KSerializer<T> {
        return va0.a0_2.c(ab0.c_2.serializersModule, clazz) as KSerializer<T>
    }
}
