/*
 * Creates the Twitter feed Retrofit service from a caller-supplied client and base URL. Responses
 * are decoded with kotlinx.serialization, skipping unknown keys and rejecting malformed JSON.
 */
package api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

class TwitterApiFactory {

    @OptIn(ExperimentalSerializationApi::class)
    private fun createConverterFactory() =
        createJson().asConverterFactory(CONTENT_TYPE.toMediaType())

    private fun createJson() =
        Json {
            configureJson(this)
        }

    private fun configureJson(builder: JsonBuilder) {
        // Fields the model does not declare are ignored.
        builder.ignoreUnknownKeys = true
        // Strict mode rejects non-standard JSON such as unquoted strings.
        builder.isLenient = false
    }

    /**
     * Retrofit requires the base URL to end in a slash; the leading slash in the endpoint path
     * discards any path the base URL has.
     */
    fun createTwitterApi(httpClient: OkHttpClient, baseUrl: String) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(createConverterFactory())
            .build().create<TwitterApi>()

    private companion object {
        const val CONTENT_TYPE = "application/json; charset=utf-8"
    }
}
