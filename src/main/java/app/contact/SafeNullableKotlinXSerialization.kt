/*
 * Converts objects to and from JSON via kotlinx.serialization, looking up the serializer from a
 * Java Class at runtime.
 */
package app.contact

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

object SafeNullableKotlinXSerialization {

    fun <T> decode(value: String, clazz: Class<T>): T? {
        val serializer: KSerializer<T> = serializerFor(clazz)

        // Malformed or mismatched JSON yields null, but serializerFor runs outside runCatching, so
        // a missing serializer still throws.
        return runCatching<T> { Json.decodeFromString(serializer, value) }.getOrNull()
    }

    fun <T> encode(value: T, clazz: Class<T>): String {
        val serializer: KSerializer<T> = serializerFor(clazz)

        return Json.encodeToString(serializer, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> serializerFor(clazz: Class<T>): KSerializer<T> {
        return Json.serializersModule.serializer(clazz) as KSerializer<T>
    }
}
