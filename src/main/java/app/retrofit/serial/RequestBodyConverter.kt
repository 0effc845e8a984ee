/*
 * Turns one outgoing value into a request body by passing the stored strategy, content type and
 * value to JsonSerialization.encode.
 */
package app.retrofit.serial

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: JsonSerialization
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        return serializer.encode(contentType, saver, value)
    }
}
