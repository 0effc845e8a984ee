package json

import ab0.c_2
import ab0.f_2
import ab0.w_2

import hc0.h_2

import java.lang.reflect.Type

import t20.d_2
import t20.e_2

import va0.a0_2
import va0.s_2

/**
 * Encodes values as JSON text messages and decodes JSON from text or byte messages,
 * skipping a leading UTF-8 byte order mark in byte messages.
 */
class JsonSerializer2<T> private constructor(
  private val serializer: va0.e_2<T>,
  private val json: c_2
) : e_2<T> {

  private companion object {
    internal val jsonConfig: c_2 = w_2.b(null, { builder: f_2 ->
      builder.h(true)
      builder.f(true)
      builder.g(false)
    }, 1, null)

    // UTF-8 byte order mark
    val prefix = h_2.c.b("EFBBBF")
  }

  override fun a(data: T): d_2 {
    val jsonString = json.b(serializer as s_2<T>, data)
    return d_2.b_2(jsonString)
  }

  override fun b(message: d_2): T {
    // Byte messages go through the BOM check; otherwise the decoder would see a stray character
    // before the JSON.
    val jsonString = when (message) {
      is d_2.b_2 -> message.a()
      is d_2.a_2 -> h_2.c.g(message.a(), 0, message.a().size).let { byteString ->
          if (byteString.Q(prefix)) byteString.V(prefix.P()).Y() else byteString.Y()
      }
    }
    return json.c(serializer as va0.d_2<T>, jsonString)
  }

  class JsonConverterFactory(private val json: c_2) : e_2.a_2 {
    /**
     * Each call builds a new converter for type, sharing this factory's json configuration.
     */
    override fun a(type: Type, annotations: Array<Annotation>): e_2<*> {
      val typeSerializer = a0_2.c(json.a(), type)
      return JsonSerializer2(typeSerializer, json)
    }
  }
}
