/*
 * Reads a response body into T by passing the stored deserialization strategy and the body to
 * JsonSerialization.decode.
 */
package app.retrofit.serial

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: JsonSerialization
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        return serializer.decode(loader, value)
    }
}
