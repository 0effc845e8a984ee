/*
 * Turns values of one type into d_2 messages and back through kotlinx.serialization: a encodes to
 * a JSON string wrapped in d_2.b_2, and b takes the string of a d_2.b_2, or the bytes of a
 * d_2.a_2, before decoding it. Because the constructor is private, instances come from
 * JsonConverterFactory, which pairs the serializer it finds for a reflective Type with the same
 * Json it searched.
 */
package json

import java.lang.reflect.Type

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

import t20.d_2
import t20.e_2

/**
 * Encodes values as JSON text messages and decodes JSON from text or byte messages,
 * skipping a leading UTF-8 byte order mark in byte messages.
 */
class JsonSerializer2<T> private constructor(
  private val serializer: KSerializer<T>,
  private val json: Json
) : e_2<T> {

  private companion object {
    internal val jsonConfig: Json = Json {
      ignoreUnknownKeys = true
      isLenient = true
      encodeDefaults = false
    }

    // UTF-8 byte order mark
    val prefix = "EFBBBF".decodeHex()
  }

  override fun a(data: T): d_2 {
    val jsonString = json.encodeToString(serializer as SerializationStrategy<T>, data)
    return d_2.b_2(jsonString)
  }

  override fun b(message: d_2): T {
    // With no else branch, this when must cover every d_2 subtype; byte messages are read as UTF-8
    // after any leading prefix bytes are cut off.
    val jsonString = when (message) {
      is d_2.b_2 -> message.a()
      is d_2.a_2 -> message.a().toByteString(0, message.a().size).let { byteString ->
          if (byteString.startsWith(prefix)) byteString.substring(prefix.size).utf8() else byteString.utf8()
      }
    }
    return json.decodeFromString(serializer as DeserializationStrategy<T>, jsonString)
  }

  class JsonConverterFactory(private val json: Json) : e_2.a_2 {
    override fun a(type: Type, annotations: Array<Annotation>): e_2<*> {
      // Throws when the module cannot supply a serializer for this type.
      val typeSerializer = json.serializersModule.serializer(type)
      return JsonSerializer2(typeSerializer, json)
    }
  }
}
