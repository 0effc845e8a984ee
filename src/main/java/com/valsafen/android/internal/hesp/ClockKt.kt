package com.valsafen.android.internal.hesp

import android.os.SystemClock
import android.util.Log
import com.valsafen.android.internal.network.http.AbstractHTTPRequest
import com.valsafen.android.internal.network.urlconnection.URLConnectionHTTPRequest as UrlConnectionHttpRequest
import com.valsafen.android.internal.util.Logger2
import java.net.URL
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val SYNC_REFRESH_TIME = 10.minutes
private val RTT_THRESHOLD = 20.milliseconds

/**
 * Fetches the server time from the given [url] and returns a [ServerTimes].
 */
suspend fun getServerTimeMs(url: URL): ServerTimes {
    // Sampled before the request so the elapsed time below covers the full round trip.
    val localTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
    val request: AbstractHTTPRequest = UrlConnectionHttpRequest(method = "GET", url, mutableMapOf())
    val response = request.open()
    val rtt = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - localTime
    val serverTime = String(response.getBody()).toDouble().toDuration(DurationUnit.SECONDS)
    return ServerTimes(localTime, rtt, serverTime)
}

/**
 * Calculates a [ReferenceTimes] by fetching the server time from the [url].
 *
 * If the round trip time is above the threshold, the request is retried once.
 */
suspend fun calculateReferenceTimes(url: URL): ReferenceTimes {
    var serverTimes = getServerTimeMs(url)

    // Retry if the round trip time was above the threshold
    if (serverTimes.rtt > RTT_THRESHOLD) {
        if (Logger2.isTagEnabled("THEO_HESP")) {
            val message = "Clock sync RTT=${serverTimes.rtt} > threshold=$RTT_THRESHOLD, retrying"
            Log.d("THEO_HESP", message)
            Logger2.dispatchLog(3, "THEO_HESP", message)
        }
        // Only one retry; this result is kept even if its RTT still exceeds the threshold.
        serverTimes = getServerTimeMs(url)
    }

    // Example: server 100 s with RTT 40 ms gives reference server time 99.98 s.
    val (localTime, rtt, serverTime) = serverTimes

    // The server time is taken to be half a round trip earlier than the received value
    return ReferenceTimes(serverTime - rtt / 2, localTime)
}
