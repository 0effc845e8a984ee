/*
 * Sends a PlanErrorRequestModel as a JSON POST on the IO dispatcher and returns the result as an
 * Outcome instead of throwing. Any status from 200 to 299 counts as success. Other statuses,
 * network failures and encoding failures all become an InternalError failure that carries the
 * exception and its message.
 */
package com.lannelio.fplan.network.planErrorRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.fplan.model.Outcome
import app.fplan.model.PlanLoadState
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object PlanErrorRequest {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    suspend fun perform(
        model: PlanErrorRequestModel
    ): Outcome<Unit> =
        withContext(Dispatchers.IO) {

            val endpoint = URL("https://reports.example/api/report-error")

            try {
                // Opening sits only in the outer try, so if it fails there is no connection object
                // to disconnect.
                val connection = (endpoint.openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    // Both values are in milliseconds, so each timeout is 10 seconds; a timeout
                    // throws and is caught by the inner catch.
                    connectTimeout = 10_000
                    readTimeout = 10_000
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                }

                try {
                    val payload = json.encodeToString(PlanErrorRequestModel.serializer(), model)
                    connection.outputStream.use { os ->
                        os.write(payload.toByteArray(Charsets.UTF_8))
                    }

                    val code = connection.responseCode
                    if (code !in 200..299) {
                        val errText = runCatching {
                            connection.errorStream?.bufferedReader(Charsets.UTF_8)?.readText()
                        }.getOrNull()

                        // For example, status 404 with body "not found" gives "HTTP 404: not
                        // found", and a blank or unreadable body gives just "HTTP 404". The inner
                        // catch below turns this into the failure.
                        throw IOException("HTTP $code" + errText?.takeIf { it.isNotBlank() }?.let { ": $it" }.orEmpty())
                    }

                    runCatching { connection.inputStream?.close() }
                    runCatching { connection.errorStream?.close() }
                    connection.disconnect()

                    return@withContext Outcome.success(Unit) // 200–299

                } catch (e: Exception) {

                    runCatching { connection.errorStream?.close() }
                    connection.disconnect()
                    return@withContext Outcome.failure(
                        PlanLoadState.InternalError(cause = e, message = e.message)
                    )
                }
            } catch (e: Exception) {
                return@withContext Outcome.failure(
                    PlanLoadState.InternalError(cause = e, message = e.message)
                )
            }
        }
}
