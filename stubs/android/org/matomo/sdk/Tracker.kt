/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here): sends each hit to the
 * Matomo HTTP tracking API (GET `<apiUrl>?idsite=..&rec=1&_id=..&...`) on a background thread, with
 * a visitor id kept across runs and `new_visit=1` when the session timed out since the last hit.
 */
package org.matomo.sdk

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors

open class Tracker(private val apiUrl: String, private val siteId: Int, matomo: Matomo) {
    private val preferences = matomo.preferences
    private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "matomo-dispatcher").apply { isDaemon = true } }
    private var sessionTimeoutMillis = 30 * 60 * 1000L
    private var lastHitAt = 0L

    val visitorId: String =
        preferences.getString("visitor_id", null) ?: UUID.randomUUID().toString().replace("-", "").take(16).also {
            preferences.edit().putString("visitor_id", it).apply()
        }

    fun setSessionTimeout(milliseconds: Int) {
        sessionTimeoutMillis = milliseconds.toLong()
    }

    fun track(trackMe: TrackMe) {
        val now = System.currentTimeMillis()
        val newVisit = now - lastHitAt > sessionTimeoutMillis
        lastHitAt = now
        val query = (linkedMapOf("idsite" to siteId.toString(), "rec" to "1", "apiv" to "1", "_id" to visitorId) +
            trackMe.parameters + (if (newVisit) mapOf("new_visit" to "1") else emptyMap()))
            .entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
        dispatcher.execute {
            runCatching {
                (URL("$apiUrl?$query").openConnection() as HttpURLConnection).run {
                    connectTimeout = 10_000
                    readTimeout = 10_000
                    responseCode
                    disconnect()
                }
            }
        }
    }
}
