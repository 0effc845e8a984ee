/*
 * Wraps a kotlinx.serialization StringFormat for HTTP bodies. StringFormatBased reads a whole
 * response body as a string and decodes it. It encodes a value to a string request body carrying
 * the given media type, and it looks up serializers by Java reflection Type in the format's
 * serializers module.
 */
package app.retrofit.serial

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Encodes request bodies and decodes response bodies with a kotlinx.serialization format.
 */
sealed class JsonSerialization {
    abstract fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    abstract fun serializerFor(type: Type): KSerializer<Any>

    class StringFormatBased(private val format: StringFormat) : JsonSerialization() {
        // body.string() reads the entire body into memory and closes it, so a body can be decoded
        // only once; malformed input fails with the format's SerializationException.
        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        // The media type given by the caller becomes the request body's content type unchanged.
        override fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)

        // Throws SerializationException when the format's module has no serializer for the type.
        override fun serializerFor(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)
    }
}
