/*
 * Attaches CMCD data to the player's outgoing HTTP requests and keeps a timeline of playback
 * states for them. Player, HESP, track and channel events call replaceStateBuilder, which closes
 * the open state into the pending list and opens a new one. The HTTP interceptor adds request,
 * object, session and status headers to every request. On video segment requests it also drains
 * the pending states into one Base64 JSON header. destroy detaches everything, then in the
 * background closes the timeline with a quit state and sends it to a "bye" URL derived from the
 * channel URL.
 */
package com.valsafen.android.internal.theolive.cmcd

import android.util.Base64
import android.util.Log
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent as AudioTrackAddEvent
import com.valsafen.android.api.event.EventDispatcher
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.CanPlayThroughEvent
import com.valsafen.android.api.event.player.PauseEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.PlayingEvent
import com.valsafen.android.api.event.player.SeekingEvent
import com.valsafen.android.api.event.player.WaitingEvent
import com.valsafen.android.api.event.player.theolive.DistributionLoadStartEvent
import com.valsafen.android.api.event.player.theolive.DistributionOfflineEvent
import com.valsafen.android.api.event.player.theolive.EndpointLoadedEvent
import com.valsafen.android.api.event.player.theolive.IntentToFallbackEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes
import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.InterceptableHTTPRequest
import com.valsafen.android.api.player.theolive.Channel
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.theolive.LiveSession
import com.valsafen.android.internal.util.Logger2 as Logger
import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import java.net.URL
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.valsafen.android.api.event.player.theolive.TheoLiveEvent
import com.valsafen.android.api.event.track.mediatrack.video.VideoActiveQualityChangedEvent as ActiveQualityChangedEvent
import com.valsafen.android.api.event.track.mediatrack.video.list.AddTrackEvent as VideoTrackAddEvent

/**
 * Constructing an instance registers every listener and the interceptor in init, so requests are
 * tagged from then on until destroy detaches them.
 */
internal class CmcdProvider(
  private val player: ContentPlayer,
  private val network: NetworkClient,
  private val theoliveEvents: EventDispatcher<TheoLiveEvent<*>>,
  private val channel: Channel,
  private var session: LiveSession,
  private val lifecycleManager: LifecycleManager,
) {
  /**
   * Runs the metrics loop job and the final flush launched by destroy; it is cancelled only at the
   * end of that flush.
   */
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
  /**
   * Finished states waiting to be sent. replaceStateBuilder and updateToQuitStateAndFlush append
   * to it, and stateHeaders empties it.
   */
  private val states: MutableList<CmcdState> = mutableListOf()
  /**
   * Read by the waiting listener, which tags a rebuffering state with the reason "invisible" while
   * the app is paused.
   */
  private var isVisible: Boolean = true
  /**
   * Set when rebuffering or a seek begins, and cleared by playing or canplaythrough. Together with
   * didFirstPlaying it decides the startup key in the request header.
   */
  private var isStartupFlagNeeded = true
  /**
   * Stays false until the first playing event; until then, waiting and seeking events open no new
   * state.
   */
  private var didFirstPlaying = false
  /**
   * True from the start of a seek, go-live or latency recovery until the next playing event. It
   * stops one seek from opening several seeking states and keeps seek buffering from being
   * reported as rebuffering.
   */
  private var isSeeking: Boolean = false
  /**
   * Set when the endpoint loads. While it is null, destroy records the quit state but sends
   * nothing.
   */
  private var byeUrl: String? = null

  /**
   * Reported as streaming format [CmcdStreamingFormat.HLS] for HLS, otherwise [CmcdStreamingFormat.HESP].
   */
  var sourceType: SourceType = SourceType.HESP

  /**
   * Pausing cancels the metrics job, and resuming starts a new one only if none is set, so at most
   * one job is held in metricsLoopTimer.
   */
  private val lifecycleListener = object : LifeCycleListener {
    override fun onPause() {
      isVisible = false
      metricsLoopTimer?.cancel()
      metricsLoopTimer = null
    }

    override fun onResume() {
      isVisible = true
      if (metricsLoopTimer == null) {
        // On resume, immediately continue with the metrics loop
        metricsLoopTimer = scope.launch(Dispatchers.IO) {
          metricsLoop()
        }
      }
    }
  }

  /**
   * Incremented before the request header is built, so the first intercepted request carries 1.
   */
  var requestSequenceNumber: Int = 0

  /**
   * The first playing event ends startup, and any playing event ends a seek or rebuffer, so both
   * flags are cleared here before the PLAYING state opens.
   */
  private val onPlayingListener = EventListener<PlayingEvent> {
    didFirstPlaying = true
    isSeeking = false
    isStartupFlagNeeded = false
    replaceStateBuilder(CmcdStateBuilder(CmcdStateType.PLAYING, player = player))
  }

  /**
   * Ignored before the first playing event and during a seek, so startup and seek buffering are
   * never recorded as REBUFFERING. A real rebuffer sets the startup flag again until playback
   * resumes.
   */
  private val onWaitingListener = EventListener<WaitingEvent> {
    if (didFirstPlaying && !isSeeking) {
      isStartupFlagNeeded = true
      replaceStateBuilder(
        CmcdStateBuilder(
          CmcdStateType.REBUFFERING,
          reason = if (isVisible) {
            null
          } else {
            "invisible"
          },
          player = player
        )
      )
    }
  }

  /**
   * Recorded unconditionally, even before the first playing event.
   */
  private val onPauseListener = EventListener<PauseEvent> {
    replaceStateBuilder(CmcdStateBuilder(CmcdStateType.PAUSED, player = player))
  }

  /**
   * Only the first seeking event of a seek opens a state; further seeking events before the next
   * playing event are folded into it.
   */
  private val onSeekingListener = EventListener<SeekingEvent> {
    if (didFirstPlaying && !isSeeking) {
      isSeeking = true
      isStartupFlagNeeded = true
      replaceStateBuilder(CmcdStateBuilder(CmcdStateType.SEEKING, "seeking", player = player))
    }
  }

  /**
   * Go-live and latency-recovery jumps are recorded like user seeks and use the same guards; only
   * the second builder argument differs.
   */
  private val hespEventListener = object : HespApi.EventListener {
    override fun onGoLive() {
      if (didFirstPlaying && !isSeeking) {
        isSeeking = true
        isStartupFlagNeeded = true
        replaceStateBuilder(CmcdStateBuilder(CmcdStateType.SEEKING, "goLive", player = player))
      }
    }

    override fun onLatencyRecoverySeek() {
      if (didFirstPlaying && !isSeeking) {
        isSeeking = true
        isStartupFlagNeeded = true
        replaceStateBuilder(
          CmcdStateBuilder(
            CmcdStateType.SEEKING,
            "latencyRecovery",
            player = player
          )
        )
      }
    }
  }

  /**
   * Ends startup without opening a new state.
   */
  private val onCanPlayThroughListener = EventListener<CanPlayThroughEvent> {
    isStartupFlagNeeded = false
  }

  /**
   * The work runs on the IO dispatcher. The sequence number is bumped before createRequestHeader
   * reads it, so each request carries its own new number.
   */
  private val networkInterceptor = object : HTTPInterceptor {
    override suspend fun onRequest(request: InterceptableHTTPRequest) {
      withContext(Dispatchers.IO) {
        val objectType = getObjectType(request.url)

        requestSequenceNumber++
        request.headers[CmcdHeader.REQUEST.key] = createRequestHeader()
        request.headers[CmcdHeader.OBJECT.key] = createObjectHeader(objectType)
        request.headers[CmcdHeader.SESSION.key] = sessionHeader()
        // An existing status header is kept: the generated keys are placed first, followed by a
        // comma and the existing value.
        val existingStatusHeader = request.headers[CmcdHeader.STATUS.key]
        request.headers[CmcdHeader.STATUS.key] =
          if (existingStatusHeader == null) {
            createStatusHeader()
          } else {
            createStatusHeader() + "," + existingStatusHeader
          }

        // States are attached only to requests whose path contains "/video/", so they are sent at
        // the rate of video requests.
        if (objectType.value == CmcdObjectType.VIDEO_ONLY.value) {
          // State headers are not added to HESP (.hspi) requests.
          val requestIsHesp = request.url.path.endsWith(".hspi", ignoreCase = true)
          if (!requestIsHesp) {
            // stateHeaders empties the pending list, so each finished state is sent on at most one
            // request.
            request.headers.putAll(stateHeaders())
          }
        }
      }
    }
  }

  /**
   * Each added track gets the quality-change listener, so its quality switches can open a new
   * PLAYING state.
   */
  private val onAddVideoTrackListener = EventListener<VideoTrackAddEvent> {
    (it.track as MediaTrack<*>).addEventListener(
      VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
      onActiveQualityChangedListener
    )
  }

  private val onAddAudioTrackListener = EventListener<AudioTrackAddEvent> {
    (it.track as MediaTrack<*>).addEventListener(
      VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
      onActiveQualityChangedListener
    )
  }

  /**
   * Opens a fresh PLAYING state if the open state is not PLAYING, or if the track ids it recorded
   * differ from the active qualities of the first video track and the first enabled audio track.
   * Nothing happens unless both tracks exist.
   */
  private val onActiveQualityChangedListener = EventListener<ActiveQualityChangedEvent> {
    val videoTrack = player.videoTracks.firstOrNull()
    val audioTrack = player.audioTracks.firstOrNull { track -> track.isEnabled }
    if (videoTrack != null && audioTrack != null) {
      if (stateBuilder?.cmcdStateType != CmcdStateType.PLAYING ||
        stateBuilder?.videoTrackId != videoTrack.activeQuality?.id ||
        stateBuilder?.audioTrackId != audioTrack.activeQuality?.id
      ) {
        replaceStateBuilder(CmcdStateBuilder(CmcdStateType.PLAYING, player = player))
      }
    }
  }

  /**
   * The reason is the event's error message, or player.error when the event has none.
   */
  private val onIntentToFallbackListener = EventListener<IntentToFallbackEvent> {
    val reason = it.reason?.message ?: player.error
    replaceStateBuilder(CmcdStateBuilder(CmcdStateType.STARTING, "fallback", reason, player))
  }

  private val onLoadChannelListener = EventListener<DistributionLoadStartEvent> {
    replaceStateBuilder(CmcdStateBuilder(CmcdStateType.STARTING, "loadChannel", player = player))
  }

  private val onLoadedChannelListener = EventListener<EndpointLoadedEvent> {
    val url = channel.url
    byeUrl = if (url.isNullOrEmpty()) {
      null
    } else {
      val eventsURL = URL(url)
      val pathLastPart = eventsURL.path.split("/")
      if (pathLastPart.isNotEmpty()) {
        URL(
          eventsURL,
          eventsURL.path.replaceAfterLast("/", "bye") + (eventsURL.query?.let { "?$it" } ?: "")
        ).toString()
      } else {
        null
      }
    }
  }

  /**
   * A channel going offline records ENDED.
   */
  private val onChannelOfflineListener = EventListener<DistributionOfflineEvent> {
    replaceStateBuilder(CmcdStateBuilder(CmcdStateType.ENDED, player = player))
  }

  /**
   * The state currently open. It is replaced through replaceStateBuilder and set to null once the
   * quit state is recorded.
   */
  var stateBuilder: CmcdStateBuilder? = null

  /**
   * The job running metricsLoop. It is null while the app is paused and after destroy.
   */
  private var metricsLoopTimer: Job? = null

  /**
   * All registrations happen here, matched one for one by the removals in destroy.
   */
  init {
    lifecycleManager.addListener(lifecycleListener)
    player.addEventListener(PlayerEventTypes.PLAYING, onPlayingListener)
    player.addEventListener(PlayerEventTypes.WAITING, onWaitingListener)
    player.addEventListener(PlayerEventTypes.PAUSE, onPauseListener)
    player.addEventListener(PlayerEventTypes.SEEKING, onSeekingListener)
    player.addEventListener(PlayerEventTypes.CANPLAYTHROUGH, onCanPlayThroughListener)
    player.hespApi.addEventListener(hespEventListener)
    network.addHTTPInterceptor(networkInterceptor)
    player.videoTracks.addEventListener(VideoTrackListEventTypes.ADDTRACK, onAddVideoTrackListener)
    player.audioTracks.addEventListener(AudioTrackListEventTypes.ADDTRACK, onAddAudioTrackListener)
    theoliveEvents.addEventListener(TheoLiveEventTypes.INTENTTOFALLBACK, onIntentToFallbackListener)
    theoliveEvents.addEventListener(TheoLiveEventTypes.DISTRIBUTIONLOADSTART, onLoadChannelListener)
    theoliveEvents.addEventListener(TheoLiveEventTypes.ENDPOINTLOADED, onLoadedChannelListener)
    theoliveEvents.addEventListener(
      TheoLiveEventTypes.DISTRIBUTIONOFFLINE,
      onChannelOfflineListener
    )

    // Assigned directly rather than through replaceStateBuilder, since there is no earlier state
    // to close.
    stateBuilder = CmcdStateBuilder(CmcdStateType.STARTING, reason = "loadchannel", player = player)

    if (metricsLoopTimer == null) {
      metricsLoopTimer = scope.launch(Dispatchers.IO) {
        metricsLoop()
      }
    }
  }

  /**
   * Startup is flagged before the first playing event, and again after a rebuffer or seek until
   * playing or canplaythrough. Seconds are converted to milliseconds before hectoRound; a target
   * offset of 1.5 gives 1500. Latency and throughput are set to null when rounded to zero or
   * below, as is startup when false.
   */
  private fun createRequestHeader(): String {
    val startup = isStartupFlagNeeded || !didFirstPlaying

    val currentLatencyConfiguration = player.latencyManager.getCurrentLatencyConfiguration()

    val targetBufferLength = currentLatencyConfiguration?.let { latencyConfig ->
      CmcdMath.hectoRound(latencyConfig.targetOffset * 1000)
    }

    val latency =
      player.latencyManager.getCurrentLatency()?.let { CmcdMath.hectoRound(it.toDouble() * 1000) }
        ?.takeIf { it > 0 }

    val measuredThroughput =
      CmcdMath.hectoRound(player.metrics.currentBandwidthEstimate / 1000).takeIf { it > 0 }

    return CmcdHeaderSerializer.serializeNonNullHeaderValues(
      mapOf(
        CmcdKey.BUFFER_LENGTH.key to CmcdMath.hectoRound(CmcdMath.calculateRemainingBuffer(player)),
        CmcdKey.TARGET_BUFFER_LENGTH.key to targetBufferLength,
        CmcdKey.LATENCY.key to latency,
        CmcdKey.MEASURED_THROUGHPUT.key to measuredThroughput,
        CmcdKey.STATE_TYPE.key to stateBuilder?.cmcdStateType?.value,
        CmcdKey.STARTUP.key to if (startup) true else null,
        CmcdKey.THEO_SEQUENCE_NUMBER.key to requestSequenceNumber,
      )
    )
  }

  /**
   * Bandwidths are divided by 1000 before rounding; an active bandwidth of 2500000 passes 2500.0
   * to hectoRound. The first quality is taken as the top bitrate and the last as the lowest, so
   * this relies on the list being ordered from highest to lowest. Manifest and other requests have
   * no track, so only the object type is given.
   */
  private fun createObjectHeader(objectType: CmcdObjectType): String {
    var bitrate: Int? = null
    var topBitrate: Int? = null
    var lowestBitrate: Int? = null
    val mediaTrack: MediaTrack<*>? = when (objectType) {
      CmcdObjectType.VIDEO_ONLY -> player.videoTracks.firstOrNull()
      CmcdObjectType.AUDIO_ONLY -> player.audioTracks.firstOrNull { track -> track.isEnabled }
      else -> null
    }

    if (mediaTrack != null) {
      val qualities = mediaTrack.qualities

      bitrate = mediaTrack.activeQuality?.let {
        CmcdMath.hectoRound(it.bandwidth.toDouble() / 1000)
      }

      topBitrate = qualities?.firstOrNull()?.let {
        CmcdMath.hectoRound(it.bandwidth.toDouble() / 1000)
      }

      lowestBitrate = qualities?.lastOrNull()?.let {
        CmcdMath.hectoRound(it.bandwidth.toDouble() / 1000)
      }
    }

    return CmcdHeaderSerializer.serializeNonNullHeaderValues(
      mapOf<String, Any?>(
        Pair(CmcdKey.ENCODED_BITRATE.key, bitrate),
        Pair(CmcdKey.OBJECT_TYPE.key, objectType.value),
        Pair(CmcdKey.TOP_BITRATE.key, topBitrate),
        Pair(CmcdKey.LOWEST_BITRATE.key, lowestBitrate),
      )
    )
  }

  /**
   * Checks run in order and ignore case. A path ending in manifest.json is MANIFEST even if it
   * contains "/video/", and a path with both "/video/" and "/audio/" is VIDEO_ONLY.
   */
  private fun getObjectType(url: URL): CmcdObjectType {
    return when {
      url.path.endsWith("manifest.json", ignoreCase = true) -> CmcdObjectType.MANIFEST
      url.path.contains("/video/", ignoreCase = true) -> CmcdObjectType.VIDEO_ONLY
      url.path.contains("/audio/", ignoreCase = true) -> CmcdObjectType.AUDIO_ONLY
      else -> CmcdObjectType.OTHER
    }
  }

  /**
   * Closes the open state by replacing it with cloneAndReset, so the part up to now is sent while
   * the state stays open. NO_WRAP keeps line breaks out of the header value. It is synchronized
   * with replaceStateBuilder so no state is added between serializing and clearing.
   */
  @Synchronized
  fun stateHeaders(): Map<String, String> {
    stateBuilder?.let { this.replaceStateBuilder(stateBuilder = it.cloneAndReset()) }

    if (states.isEmpty()) {
      return mutableMapOf()
    }

    val json = FrameJsonSerializer.toJson(this.states).toByteArray()
    val encoded = Base64.encodeToString(json, Base64.NO_WRAP)

    val map = mutableMapOf(CmcdHeader.STATES.key to encoded)
    this.states.clear()
    return map
  }

  /**
   * Listener removal runs synchronously, while the quit flush is launched on the scope. The scope
   * is cancelled only after the flush returns, so the bye request is not cut off.
   */
  fun destroy() {
    metricsLoopTimer?.cancel()
    metricsLoopTimer = null
    scope.launch {
      updateToQuitStateAndFlush()
      scope.cancel()
    }
    lifecycleManager.removeListener(lifecycleListener)
    player.removeEventListener(PlayerEventTypes.PLAYING, onPlayingListener)
    player.removeEventListener(PlayerEventTypes.WAITING, onWaitingListener)
    player.removeEventListener(PlayerEventTypes.PAUSE, onPauseListener)
    player.removeEventListener(PlayerEventTypes.SEEKING, onSeekingListener)
    player.removeEventListener(PlayerEventTypes.CANPLAYTHROUGH, onCanPlayThroughListener)
    player.hespApi.removeEventListener(hespEventListener)
    network.removeHTTPInterceptor(networkInterceptor)
    player.videoTracks.removeEventListener(
      VideoTrackListEventTypes.ADDTRACK,
      onAddVideoTrackListener
    )
    player.audioTracks.removeEventListener(
      AudioTrackListEventTypes.ADDTRACK,
      onAddAudioTrackListener
    )
    // The quality listener is removed from every track present now, undoing the registrations made
    // on track add.
    player.videoTracks.forEach { track ->
      track.removeEventListener(
        VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
        onActiveQualityChangedListener
      )
    }
    player.audioTracks.forEach { track ->
      track.removeEventListener(
        VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT,
        onActiveQualityChangedListener
      )
    }
    theoliveEvents.removeEventListener(
      TheoLiveEventTypes.INTENTTOFALLBACK,
      onIntentToFallbackListener
    )
    theoliveEvents.removeEventListener(
      TheoLiveEventTypes.DISTRIBUTIONLOADSTART,
      onLoadChannelListener
    )
    theoliveEvents.removeEventListener(
      TheoLiveEventTypes.ENDPOINTLOADED,
      onLoadedChannelListener
    )
    theoliveEvents.removeEventListener(
      TheoLiveEventTypes.DISTRIBUTIONOFFLINE,
      onChannelOfflineListener
    )
  }

  /**
   * Closes the open state, appends QUIT and clears the builder. Because the builder is null,
   * stateHeaders does not reopen a state. With no bye URL, the collected states stay unsent.
   */
  private suspend fun updateToQuitStateAndFlush() {
    stateBuilder?.let { sb -> this.states.add(sb.build()) }
    this.states.add(CmcdStateBuilder(CmcdStateType.QUIT, player = player).build())
    this.stateBuilder = null

    val byeUrl = byeUrl
    if (byeUrl == null || byeUrl.isEmpty()) {
      return
    }

    val headers = mutableMapOf(CmcdHeader.SESSION.key to sessionHeader())
    headers.putAll(this.stateHeaders())

    val request = network.createInterceptableRequest("GET", URL(byeUrl), headers)

    // A failed bye request is only logged, and only when the tag is enabled; the exception is not
    // rethrown.
    try {
      request.open()
    } catch (ex: Exception) {
      if (Logger.isTagEnabled("THEO_Live")) {
        val message = "Error sending CMCD states for bye ${ex.message}"
        Log.e("THEO_Live", message)
        Logger.dispatchLog(Log.ERROR, "THEO_Live", message)
      }
    }
  }

  /**
   * Sends a GET whose status header carries the given data plus e=ce, the event name under cen and
   * the current time in milliseconds under ts. Caller keys named e, cen or ts are overwritten.
   * Failures are logged, not thrown.
   */
  suspend fun event(url: String, eventName: String, data: Map<String, String> = emptyMap()) {
    val dataWithEvent = mutableMapOf<String, Any?>()
    dataWithEvent.putAll(data)
    dataWithEvent["e"] = "ce"
    dataWithEvent["cen"] = eventName
    dataWithEvent["ts"] = System.currentTimeMillis()

    val cdmd = CmcdHeaderSerializer.serializeNonNullHeaderValues(dataWithEvent.toMap())
    val network = this.network.createInterceptableRequest(
      "GET",
      URL(url),
      mutableMapOf<String, String>(Pair(CmcdHeader.STATUS.key, cdmd))
    )

    try {
      network.open()
    } catch (ex: Exception) {
      if (Logger.isTagEnabled("THEO_Live")) {
        val message = "Error sending CMCD status for event $eventName to $url: ${ex.message}"
        Log.e("THEO_Live", message)
        Logger.dispatchLog(Log.ERROR, "THEO_Live", message)
      }
    }
  }

  val eventsUrl: String?
    get() = channel.url?.takeIf { it.isNotEmpty() }?.replaceAfterLast("/", "events")

  /**
   * Reports HLS only when sourceType is HLS and HESP for every other type. The external id and
   * channel name are cut to 128 characters.
   */
  fun sessionHeader(): String {
    val theoSet = CmcdHeaderSerializer.serializeNonNullHeaderValues(
      mapOf(
        CmcdKey.STREAMING_FORMAT.key to when (sourceType) {
          SourceType.HLS -> CmcdStreamingFormat.HLS
          else -> CmcdStreamingFormat.HESP
        }.value,
        CmcdKey.SESSION_ID.key to session.getSessionId(),
        CmcdKey.STREAM_TYPE.key to CmcdStreamType.LIVE.value,
        CmcdKey.VERSION.key to 2,
        CmcdKey.THEO_EXTERNAL_ID.key to session.getExternalSessionId()?.take(128),
        CmcdKey.THEO_CHANNEL_NAME.key to channel.name.take(128),
        CmcdKey.THEO_VERSION.key to "11.3.0",
        CmcdKey.THEO_PLATFORM.key to "android",
        CmcdKey.THEO_USER_ID.key to session.getUserId()
      )
    )
    return theoSet
  }

  /**
   * Builds the open state into the pending list before switching, so no interval of the timeline
   * is dropped. It is synchronized because event listeners and the interceptor can call it from
   * different threads.
   */
  @Synchronized
  fun replaceStateBuilder(stateBuilder: CmcdStateBuilder) {
    this.stateBuilder?.let { this.states.add(it.build()) }
    this.stateBuilder = stateBuilder
  }

  /**
   * Width and height are left out while zero. Volume is scaled by 100 and rounded up, so 0.333
   * gives 33.3 and reports 34.
   */
  private fun createStatusHeader(): String {
    val clientWidth = player.videoWidth.takeIf { it > 0 }
    val clientHeight = player.videoHeight.takeIf { it > 0 }
    val rounded = ceil(player.volume * 100)
    val volume = rounded.toInt()

    return CmcdHeaderSerializer.serializeNonNullHeaderValues(
      mapOf(
        CmcdKey.THEO_CLIENT_WIDTH.key to clientWidth,
        CmcdKey.THEO_CLIENT_HEIGHT.key to clientHeight,
        CmcdKey.THEO_MUTED.key to player.isMuted,
        CmcdKey.THEO_VOLUME.key to volume,
      )
    )
  }
}
