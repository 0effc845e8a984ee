/*
 * Creates the logout Retrofit service from a caller-supplied client and base URL. JSON is
 * converted with kotlinx.serialization, ignoring unknown keys but rejecting malformed input.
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

class LogoutApiFactory {

    @OptIn(ExperimentalSerializationApi::class)
    private fun createConverterFactory() =
        createJson().asConverterFactory(CONTENT_TYPE.toMediaType())

    private fun createJson() =
        Json {
            configureJson(this)
        }

    private fun configureJson(builder: JsonBuilder) {
        // Extra response fields are skipped rather than failing decoding.
        builder.ignoreUnknownKeys = true
        // Strict parsing rejects unquoted keys or values.
        builder.isLenient = false
    }

    /**
     * Retrofit requires the base URL to end in a slash, or it throws.
     */
    fun createLogoutApi(httpClient: OkHttpClient, baseUrl: String) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(createConverterFactory())
            .build().create<LogoutApi>()

    private companion object {
        const val CONTENT_TYPE = "application/json; charset=utf-8"
    }
}
