package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

// R8 names of kotlinx.serialization's and okio's members as JsonSerializer2 calls them.

/** `Json.b`: `encodeToString`. */
internal fun <T> Json.b(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

/** `Json.c`: `decodeFromString`. */
internal fun <T> Json.c(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** `Json.a()`: `serializersModule`. */
internal fun Json.a(): SerializersModule = serializersModule

/** `JsonBuilder.h`: `ignoreUnknownKeys`. */
internal fun JsonBuilder.h(value: Boolean) { ignoreUnknownKeys = value }

/** `JsonBuilder.f`: `isLenient`. */
internal fun JsonBuilder.f(value: Boolean) { isLenient = value }

/** `JsonBuilder.g`: `encodeDefaults`. */
internal fun JsonBuilder.g(value: Boolean) { encodeDefaults = value }

/** `ByteString.c`: its companion. */
internal val ByteString.Companion.c: ByteString.Companion get() = this

/** `ByteString.Companion.b`: `decodeHex`. */
internal fun ByteString.Companion.b(hex: String): ByteString = hex.decodeHex()

/** `ByteString.Companion.g`: `of(bytes, offset, count)`. */
internal fun ByteString.Companion.g(bytes: ByteArray, offset: Int, count: Int): ByteString = bytes.toByteString(offset, count)

/** `ByteString.Q`: `startsWith`. */
internal fun ByteString.Q(prefix: ByteString): Boolean = startsWith(prefix)

/** `ByteString.V`: `substring(begin)`. */
internal fun ByteString.V(begin: Int): ByteString = substring(begin)

/** `ByteString.P()`: `size`. */
internal fun ByteString.P(): Int = size

/** `ByteString.Y()`: `utf8()`. */
internal fun ByteString.Y(): String = utf8()
