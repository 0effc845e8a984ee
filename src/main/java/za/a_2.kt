package za

import coil3.network.NetworkClient
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

/**
 * R8 name of coil-network-okhttp's network client (the library is not served): Coil's
 * [NetworkClient] on OkHttp, which is. Runs the request on the IO dispatcher and hands the
 * response (code, times, headers, body) to Coil's block while the body is open.
 */
class a_2(private val callFactory: Call.Factory = OkHttpClient()) : NetworkClient {

    override suspend fun <T> executeRequest(
        request: NetworkRequest,
        block: suspend (response: NetworkResponse) -> T,
    ): T {
        val body = request.body?.let { requestBody ->
            Buffer().also { requestBody.writeTo(it) }.readByteArray().toRequestBody()
        }
        val okRequest = Request.Builder()
            .url(request.url)
            .method(request.method, body)
            .apply { request.headers.asMap().forEach { (name, values) -> values.forEach { addHeader(name, it) } } }
            .build()
        val response = withContext(Dispatchers.IO) { callFactory.newCall(okRequest).execute() }
        return response.use {
            val headers = NetworkHeaders.Builder().apply {
                response.headers.names().forEach { name -> set(name, response.headers.values(name)) }
            }.build()
            block(
                NetworkResponse(
                    code = response.code,
                    requestMillis = response.sentRequestAtMillis,
                    responseMillis = response.receivedResponseAtMillis,
                    headers = headers,
                    body = response.body?.source()?.let { NetworkResponseBody(it) },
                    delegate = response,
                )
            )
        }
    }
}
