/*
 * Loads a THEOlive distribution and turns its chosen endpoint into the player's source. setSource
 * cancels any earlier load, clears the current distribution, source and endpoint, and dispatches a
 * load-start event. It then gets a distribution entry from the cache, keyed by src, headers,
 * device type and profile, and runs setSourceOnceLive with it in a coroutine on the main
 * dispatcher. handleChannelOnline records the endpoint and its source, announces it and sets it on
 * the player. Errors reach the player as error events.
 */
package com.valsafen.android.internal.player

import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.player.theolive.TheoLiveEvent
import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.theolive.Endpoint
import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.api.theolive.TheoLiveSource
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.event.player.ErrorEvent2
import com.valsafen.android.internal.event.player.theolive.DistributionLoadStartEventImpl
import com.valsafen.android.internal.event.player.theolive.DistributionOfflineEventImpl
import com.valsafen.android.internal.event.player.theolive.EndpointLoadedEventImpl
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.source.MillicastSource
import com.valsafen.android.internal.theolive.model.channel.ChannelDistribution
import com.valsafen.android.internal.theolive.model.channel.DiscoveryFailedException
import com.valsafen.android.internal.theolive.utils.DistributionCache
import com.valsafen.android.internal.theolive.utils.DistributionEntry
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A player's THEOlive part as its API ([com.valsafen.android.internal.theolive.player.TheoLivePlayer]) sees it.
 */
interface TheoLiveIntegration {
    val events: EventDispatcherImpl<TheoLiveEvent<*>>
    var authToken: String
    val hespApi: HespApi
}

/**
 * Plays a THEOlive source: its src names a distribution, which the discovery service describes;
 * the best online endpoint of it is handed to the player as its source (so the licence checks the
 * endpoint's host), and the distribution's progress is reported as THEOlive events.
 */
class TheoLiveIntegrationImpl internal constructor(
    network: NetworkClient,
    config: THEOLiveConfig?,
    private val player: PlayerImpl,
    override val hespApi: HespApi,
) : TheoLiveIntegration {
    override val events = EventDispatcherImpl<TheoLiveEvent<*>>()
    override var authToken: String = ""
    internal val endpointSelector = EndpointSelector(EndpointHealthChecker(network))
    private val distributionCache = DistributionCache(network, config ?: THEOLiveConfig())
    /**
     * Coroutines launched in this scope run on the main thread, so setSourceOnceLive and its
     * handlers run there.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null
    private var theoLiveSource: TheoLiveSource? = null
    internal var currentDistribution: ChannelDistribution? = null
    internal var currentSource: TypedSource? = null
    internal var currentEndpoint: Endpoint? = null
    var isCasting = false

    /**
     * This is read each time an entry is built, so changing isCasting affects only later loads.
     * For example, isCasting true gives "chromecast".
     */
    private val deviceType: String
        get() = if (isCasting) "chromecast" else "android"

    fun setSource(source: TheoLiveSource) {
        // The previous load is cancelled before the fields are reset, so job only ever tracks the
        // latest launch.
        job?.cancel()
        theoLiveSource = source
        currentDistribution = null
        currentSource = null
        currentEndpoint = null
        // This event is dispatched synchronously, before the cache lookup and before the coroutine
        // starts.
        events.dispatchEvent(DistributionLoadStartEventImpl(source.src))
        val entry = distributionEntry(source)
        job = scope.launch {
            try {
                setSourceOnceLive(entry)
            } catch (e: DiscoveryFailedException) {
                handleLiveChannelNotFound(e)
            }
        }
    }

    /**
     * Stops loading the distribution, so no endpoint of it is set as the player's source any more.
     */
    fun cancel() {
        job?.cancel()
    }

    /**
     * Null headers are passed as an empty map.
     */
    private fun distributionEntry(source: TheoLiveSource): DistributionEntry =
        distributionCache.getDistribution(source.src, source.headers.orEmpty(), deviceType, source.profile)

    internal fun handleChannelOnline(endpoint: Endpoint, entry: DistributionEntry) {
        // The headers come from the current TheoLiveSource and are null if none is set.
        val source = endpoint.toTypedSource(theoLiveSource?.headers)
        currentEndpoint = endpoint
        currentSource = source
        // The endpoint and source are stored before this event, so listeners can already read
        // them; the player's source is set last.
        events.dispatchEvent(EndpointLoadedEventImpl(endpoint))
        player.source = SourceDescription(source)
    }

    internal fun handleChannelOffline(entry: DistributionEntry) {
        events.dispatchEvent(DistributionOfflineEventImpl(entry.distributionId))
    }

    internal fun handleLiveChannelNotFound(exception: Exception) {
        // The cause's message is appended to the text, and the cause is kept on the exception.
        reportError(ValsaFenException(ErrorCode.SOURCE_INVALID, "THEOlive distribution not found: ${exception.message}", exception))
    }

    internal fun reportError(exception: ValsaFenException) {
        player.dispatchEvent(ErrorEvent2(Date(), exception))
    }

    /**
     * The source to cast or to play on again when casting stops, with the distribution loaded
     * anew for the device that now plays it.
     */
    suspend fun getCastSourceAndUpdateDistributionState(): SourceDescription {
        // This throws IllegalStateException if setSource has never been called.
        val source = checkNotNull(theoLiveSource)
        // The entry is built with the current deviceType, so after isCasting changes the
        // distribution is fetched for the new device.
        currentDistribution = distributionEntry(source).await()
        // The result wraps the original TheoLiveSource, not the endpoint's source.
        return SourceDescription(source)
    }

    private fun Endpoint.toTypedSource(headers: Map<String, String>?): TypedSource {
        val millicast = millicastSrc
        // HESP comes first, then Millicast, then HLS, then HLS MPEG-TS. If none is set,
        // checkNotNull throws. The Millicast branch uses neither the headers nor
        // contentProtection.
        return when {
            hespSrc != null -> TypedSource(hespSrc, contentProtection, SourceType.HESP, headers)
            millicast != null -> MillicastSource(millicast.name, millicast.accountId, null, millicast.directorUrl ?: MillicastSource.API_URL)
            else -> TypedSource(checkNotNull(hlsSrc ?: hlsMpegTsSrc), contentProtection, SourceType.HLS, headers)
        }
    }
}
