/*
 * Plugs kotlinx.serialization into Retrofit. For each body type Retrofit asks about, it looks up a
 * strategy through the shared JsonSerialization and wraps it in a request or response converter
 * that carries the same serializer. Neither method returns null, so this factory claims every body
 * type it is asked about.
 */
package app.retrofit.serial

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ConverterFactory(
    private val contentType: MediaType,
    private val serializer: JsonSerialization
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // The cast only checks the interface at runtime, because the type argument is erased.
        @Suppress("UNCHECKED_CAST")
        val loader = serializer.serializerFor(type) as SerializationStrategy<Any>
        return RequestBodyConverter(contentType, loader, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        @Suppress("UNCHECKED_CAST")
        val loader = serializer.serializerFor(type) as DeserializationStrategy<Any>
        return ResponseConverter(loader, serializer)
    }
}
