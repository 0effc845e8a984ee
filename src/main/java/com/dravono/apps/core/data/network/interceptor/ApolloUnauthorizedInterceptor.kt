package com.dravono.apps.core.data.network.interceptor

import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import api.Errors
import api.HttpError
import timber.log.Timber

/**
 * In some cases, the Apollo response has a 200 status code with an error inside and "unauthorized" type.
 * In those cases, we want to update the status code sent in the response to 401, so the
 * [AccessTokenAuthenticator] can do its job.
 */
class ApolloUnauthorizedInterceptor(private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        originalResponse.body?.let { originalResponseBody ->
            val bodyString = originalResponseBody.string()
            val responseBuilder = originalResponse.newBuilder().body(bodyString.toResponseBody(originalResponseBody.contentType()))
            // We do that in a try/catch to not make the entire request crash.
            try {
                // A body that isn't JSON of the error shape is swallowed, and the response passes
                // through with only its body rebuilt.
                val errors = gson.fromJson(bodyString, Errors::class.java)
                if (errors?.errors?.any(HttpError::isUnauthorized) == true) {
                    Timber.e("Received 401 status in Apollo response, changing the response code to 401!")
                    // Rewriting the code to 401 lets OkHttp call the Authenticator to refresh the
                    // token.
                    responseBuilder.code(401)
                }
            } catch (err: Throwable) {
                // do nothing, we don't mind
            }
            return responseBuilder.build() ?: originalResponse
        }

        return originalResponse
    }
}
