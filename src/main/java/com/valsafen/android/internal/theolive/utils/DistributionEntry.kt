/*
 * Holds one distribution's discovery result as a Deferred that starts at construction and restarts
 * when it is stale or has failed. update stamps a new creation time, clears the error flag and
 * launches fetchFromDiscovery on the shared scope, and a completion handler sets isError if that
 * job ends with any cause. await and cancel first refresh when needed, then wait on or cancel the
 * current Deferred. fetchDistribution builds the request and parses the response.
 */
package com.valsafen.android.internal.theolive.utils

import android.net.Uri
import android.util.Log
import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.theolive.model.channel.ChannelDistribution
import com.valsafen.android.internal.theolive.model.channel.DiscoveryFailedException
import com.valsafen.android.internal.theolive.model.channel.Publication
import com.valsafen.android.internal.theolive.model.channel.mapToDistribution
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.io.IOException
import java.net.URL
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

@OptIn(ExperimentalTime::class)
class DistributionEntry(
    val distributionId: String,
    private val network: NetworkClient,
    internal val config: THEOLiveConfig,
    val deviceType: String,
    internal val headers: Map<String, String>,
    internal val profile: String?,
    private val scope: CoroutineScope
){

    /**
     * Set by handleError when the current fetch fails or is cancelled; cleared by update.
     */
    private var isError: Boolean = false
    /**
     * Assigned in update, which init calls, so it is set before await or cancel can read it.
     */
    private lateinit var result: Deferred<ChannelDistribution>
    private var creationTime: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()

    internal suspend fun fetchDistribution(
        id: String,
        baseUrl: String,
        headers: Map<String, String>,
        queryParams: Map<String, String>
    ): ChannelDistribution {

        if (Logger2.isTagEnabled("THEO_Live")) {
            val message = "fetchDistribution id $id"
            Log.d("THEO_Live", message)
            Logger2.dispatchLog(Log.DEBUG, "THEO_Live", message)
        }

        // Appends id as a path segment, then each query pair; for example, id abc with {k=v} gives
        // base/abc?k=v.
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendPath(id)
        queryParams.forEach { (key, value) ->
            uri.appendQueryParameter(key, value)
        }

        val url = URL(uri.build().toString())

        val request = network.createInterceptableRequest(
            "GET",
            url,
            headers.toMutableMap()
        )

        request.use {
            try {
                if (Logger2.isTagEnabled("THEO_Live")) {
                    val message = "fetching from $url"
                    Log.d("THEO_Live", message)
                    Logger2.dispatchLog(Log.DEBUG, "THEO_Live", message)
                }
                val response = request.open()
                // Any status other than 200, including other 2xx codes, counts as a failed
                // discovery.
                if (response.status != 200) {
                    throw DiscoveryFailedException()
                }
                val body = response.getBody()
                val string = body.decodeToString()
                // The parser is chosen from request.url. v2 bodies are read as a
                // ChannelDistribution, and other bodies are read as a Publication and then mapped.
                return if(isV2DiscoveryUrl(request.url)) {
                    FrameJsonSerializer.fromJson(string, com.valsafen.android.internal.theolive.model.channel.ChannelDistribution::class.java)
                } else {
                    FrameJsonSerializer.fromJson(string, Publication::class.java).mapToDistribution()
                }.apply {
                    // Copies the distribution-level targetLatency, when it has one, onto every endpoint.
                    endpoints.forEach {
                        if (targetLatency != null) it.targetLatency = targetLatency
                    }
                }
            } catch (e: IOException) {
                // Network errors are rethrown as the same exception type as a bad status.
                throw DiscoveryFailedException()
            }
        }
    }

    init{
        update()
    }

    suspend fun await(): ChannelDistribution {
        // Refetch after a failure or once the cached distribution is older than an hour.
        if(isError){
            update()
        } else {
            // If the entry was created 61 minutes ago, the check passes and a new fetch replaces
            // result; at exactly 60 minutes it does not.
            if(creationTime.elapsedNow() > 60.minutes)
                update()
        }
        return result.await()
    }

    /**
     * Runs the same refresh check as await, so for a stale or failed entry a new fetch starts and
     * that new fetch is the one cancelled.
     */
    fun cancel(){
        if(isError){
            update()
        } else {
            if(creationTime.elapsedNow() > 60.minutes)
                update()
        }
        result.cancel()
    }

    fun update() {
        isError = false
        creationTime = TimeSource.Monotonic.markNow()
        // The previous Deferred is not cancelled here; it is only replaced.
        result = scope.async {
            fetchFromDiscovery()
        }.apply {
            // The handler receives null on success and the exception or a CancellationException
            // otherwise, so a cancelled fetch also marks the entry for refetch.
            invokeOnCompletion {
                handleError(it)
            }
        }


    }

    private fun handleError(e: Throwable?) {
        if(e != null)
            isError = true
    }


}
