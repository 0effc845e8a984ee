/*
 * Sends the SDK's calls to the backend as JSON POST requests and hands each one back as a
 * `BaseResponse`, without ever throwing to the caller. One Ktor client is built at construction
 * with JSON settings, verbose-gated logging, 30-second timeouts and a validator that turns 4xx and
 * 5xx statuses into exceptions. Every public method builds its request through `apiRequest`, which
 * adds the JSON content type, the body and the environment's base URL. Any exception from sending,
 * validating or decoding is caught in that method and returned as a `BaseResponse` whose `message`
 * holds the exception text.
 */
package io.refiner.shared.api

import co.touchlab.kermit.Logger as KermitLogger
import co.touchlab.kermit.Severity
import registry.Registrar
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import kotlinx.serialization.json.Json

/**
 * Implements `RefinerApi` over one shared `HttpClient` built on the supplied engine; `environment`
 * picks the base URL of every request.
 */
internal class RefinerApiImpl(
    private val log: KermitLogger,
    engine: HttpClientEngine,
    private val environment: Environment
) : RefinerApi {

    private val client = HttpClient(engine) {
        install(ContentNegotiation) {
            // The same `Json` settings decode successful bodies and the error bodies read inside
            // the validator.
            json(Json {
                // Server fields the models don't declare are dropped instead of failing decoding.
                ignoreUnknownKeys = true
                isLenient = true
                // Properties left at their default values are still written into outgoing request
                // bodies.
                encodeDefaults = true
                // Null properties are left out of outgoing JSON, and absent nullable fields decode
                // as null.
                explicitNulls = false
                // A JSON null for a non-null property, or an unknown enum value, falls back to the
                // property's default rather than failing.
                coerceInputValues = true
            })
        }

        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    val tag = log.tag
                    // Ktor's logger is bridged into Kermit only when Kermit's minimum severity
                    // admits Verbose, so raising that threshold silences all HTTP logging.
                    if (log.config.minSeverity <= Severity.Verbose) {
                        log.processLog(Severity.Verbose, tag, null, message)
                    }
                }
            }
            // ALL records headers and bodies of both requests and responses.
            level = LogLevel.ALL
        }

        install(HttpTimeout) {
            // Each limit is 30000 ms, meaning 30 seconds for connecting, for the whole request,
            // and between socket reads.
            connectTimeoutMillis = 30000
            requestTimeoutMillis = 30000
            socketTimeoutMillis = 30000
        }

        // Turns 4xx and 5xx responses into exceptions carrying the server's error text
        HttpResponseValidator {
            validateResponse { response ->
                val statusCode = response.status.value
                if (statusCode in 400..499) {
                    // The 4xx body is read as a `BaseResponse`; if that decoding fails, its
                    // exception propagates in place of the "Client error" one and is caught the
                    // same way.
                    val errorResponse = response.body<BaseResponse>()
                    // `error` is preferred over `message`, so a body holding both yields the
                    // `error` text, e.g. a 404 gives "Client error: 404 - <error>".
                    val error = errorResponse.error ?: errorResponse.message ?: "Unknown error"
                    throw Exception("Client error: $statusCode - $error")
                } else if (statusCode in 500..599) {
                    // Only the first 200 characters of a 5xx body are kept, since it may not be
                    // JSON at all.
                    throw Exception("Server error: $statusCode - ${response.bodyAsText().take(200)}")
                }
            }
        }
    }

    init {
        // `client` is declared above this block, so it is already built when `this` is handed to
        // `Registrar`.
        Registrar.register(this)
    }

    /**
     * On any failure, a timeout or a status the validator rejected, the result is a `BaseResponse`
     * whose `message` holds the exception text, which may be null.
     */
    override suspend fun ping(pingRequest: PingRequest, projectId: String): BaseResponse {
        return try {
            val response = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/ping",
                    body = pingRequest
                )
            }
            // The body type is taken from the declared return type, `BaseResponse`.
            response.body()
        } catch (e: Exception) {
            return BaseResponse(message = e.message)
        }
    }

    /**
     * Like every call below, posts to a path under `mobile-sdk/v1/` and the project id; errors
     * come back as a `BaseResponse` rather than being thrown.
     */
    override suspend fun identifyUser(identifyUserRequest: IdentifyUserRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/identify-user",
                    body = identifyUserRequest
                )
            }.body()

            response
        } catch (e: Exception) {
            BaseResponse(message = e.message)
        }
    }

    override suspend fun startSession(startSessionRequest: StartSessionRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/start-session",
                    body = startSessionRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun markFormAsShown(formActionRequest: FormActionRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/mark-form-as-shown",
                    body = formActionRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun dismissForm(formActionRequest: FormActionRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/dismiss-form",
                    body = formActionRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun submitForm(submitFormRequest: SubmitFormRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/submit-form",
                    body = submitFormRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun partialSubmitForm(submitFormRequest: SubmitFormRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/submit-form",
                    body = submitFormRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun showForm(showFormRequest: ShowFormRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/show-form",
                    body = showFormRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun trackEvent(trackEventRequest: TrackEventRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/track-event",
                    body = trackEventRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    override suspend fun trackScreen(trackScreenRequest: TrackScreenRequest, projectId: String): BaseResponse {
        return try {
            val response: BaseResponse = client.post {
                apiRequest(
                    path = "mobile-sdk/v1/$projectId/track-screen",
                    body = trackScreenRequest
                )
            }.body()
            response
        }catch (e: Exception){
            BaseResponse(message = e.message)
        }
    }

    /**
     * Shared request setup: sets the JSON content type, attaches the body only when it isn't null,
     * and points the request at the environment's base URL.
     */
    private fun HttpRequestBuilder.apiRequest(path: String, body: Any? = null) {
        contentType(ContentType.Application.Json)
        if (body != null) {
            setBody(body)
        }
        val baseUrl = getUrl(environment)
        url {
            takeFrom(baseUrl)
            // Assigning `encodedPath` replaces whatever path the base URL carried rather than
            // appending to it, so every endpoint path must be complete from the root.
            encodedPath = path
        }
    }
}
