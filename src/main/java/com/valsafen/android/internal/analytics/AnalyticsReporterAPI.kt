/*
 * Supplies the session id and performs the HTTP POST of an encoded report. The session id is kept
 * in the app environment's session storage, so once it has been created every instance in the
 * process shares it. sendReport returns true after the response body has been read. It returns
 * false on an IOException, which is logged only when the tag is enabled.
 */
package com.valsafen.android.internal.analytics

import android.util.Log
import com.valsafen.android.internal.env.AppEnvironment
import com.valsafen.android.internal.network.http.HttpResponseImpl
import com.valsafen.android.internal.network.urlconnection.URLConnectionHTTPRequest as UrlConnectionHttpRequest
import com.valsafen.android.internal.util.Logger2
import java.io.IOException
import java.net.URL
import java.util.HashMap
import java.util.UUID

internal class AnalyticsReporterAPI {

    val sessionId: String
        /**
         * Returns the sessionId of the current AppEnvironment. If it is not previously set, it will be generated and stored.
         * @return the sessionId.
         */
        get() {
            var sessionId = AppEnvironment.getSingleTon().sessionStorage.getProperty("sessionId")
            // Only the first read generates and stores an id; later reads from any instance get
            // the stored value back.
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
                AppEnvironment.getSingleTon().sessionStorage.setProperty("sessionId", sessionId)
            }
            return sessionId
        }

    suspend fun sendReport(encoded: String, url: String?): Boolean {

        return try {
            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/x-www-form-urlencoded"
            headers["Accept"] = "text"

            val serverUrl = URL(url)
            val body = encoded.toByteArray()

            val request = UrlConnectionHttpRequest("POST", serverUrl, headers, body)
            val response = request.open() as HttpResponseImpl
            // The body is read and then discarded, so any response that is read without an
            // IOException counts as success.
            response.getBody()
            true
        } catch (e: IOException) {
            if (Logger2.isTagEnabled("AnalyticsReporterAPI")) {
                val message = e.message.toString()
                Log.e("AnalyticsReporterAPI", message, e)
                Logger2.dispatchLog(Log.ERROR, "AnalyticsReporterAPI", message)
            }
            false
        }
    }
}
