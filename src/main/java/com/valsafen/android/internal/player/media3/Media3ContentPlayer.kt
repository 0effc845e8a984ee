/*
 * Drives an ExoPlayer built in init over a read-only cache data source with its own DRM, track
 * selection, load and live speed control, and turns its listener and analytics callbacks into this
 * player's events and state. Exposed times are seconds shifted by windowAbsolutePositionMs, which
 * updateSeekableWindow recomputes from each timeline. Track choices live in fields and reach
 * ExoPlayer only through updateTrackSelection, which waits while pendingTrackSelectionMutations is
 * above zero so that a batch of edits applies once. Until play, a seek or an AUTO preload enables
 * rendering, all track types stay disabled, and the switch counts as suspended until
 * onTracksChanged reaches finishEnableRendering.
 */
package com.valsafen.android.internal.player.media3

import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.Surface

import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmUtil
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.Id3Frame
import androidx.media3.extractor.text.CuesWithTiming

import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.error.ContentProtectionException
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.latency.LatencyConfiguration
import com.valsafen.android.api.player.PreloadType
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState
import com.valsafen.android.api.player.track.texttrack.TextTrackType
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.abr.AbrImpl
import com.valsafen.android.internal.abr.AbrSettings
import com.valsafen.android.internal.cache.media3.ExoCacheProvider as Media3CacheProvider
import com.valsafen.android.internal.cache.media3.findBySource
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider as ContentProtectionIntegration2
import com.valsafen.android.internal.drm.DrmSessionProvider as ContentProtectionDrmSessionManagerProvider
import com.valsafen.android.internal.drm.DrmKeyStatusTracker
import com.valsafen.android.internal.event.player.SourceChangeEventImpl
import com.valsafen.android.internal.event.player.TimeUpdateEvent2
import com.valsafen.android.internal.event.player.VolumeChangeEvent
import com.valsafen.android.internal.event.player.PlayingEvent2
import com.valsafen.android.internal.event.player.ProgressEvent
import com.valsafen.android.internal.event.player.VideoSizeChangeEvent
import com.valsafen.android.internal.event.player.SeekedEvent
import com.valsafen.android.internal.event.player.SeekingEvent2
import com.valsafen.android.internal.event.player.ContentProtectionErrorInternalEvent
import com.valsafen.android.internal.event.player.ContentProtectionSuccessEvent
import com.valsafen.android.internal.event.player.SourceEvent
import com.valsafen.android.internal.event.player.DurationChangeEvent2
import com.valsafen.android.internal.event.player.EndedEvent
import com.valsafen.android.internal.event.player.ErrorEvent2
import com.valsafen.android.internal.event.player.LoadStartEvent
import com.valsafen.android.internal.event.player.EncryptedEvent
import com.valsafen.android.internal.event.player.PauseEvent2
import com.valsafen.android.internal.event.player.PlayEvent2
import com.valsafen.android.internal.event.player.RateChangeEvent
import com.valsafen.android.internal.event.player.WaitingEvent2
import com.valsafen.android.internal.global.ValsaFenGlobalImpl
import com.valsafen.android.internal.hesp.HespApiImpl
import com.valsafen.android.internal.hls.DateRangeCueManager
import com.valsafen.android.internal.latency.DEFAULT_HESP_LATENCY_CONFIGURATION
import com.valsafen.android.internal.latency.LatencyManager2
import com.valsafen.android.internal.metadata.period.PeriodMetadata
import com.valsafen.android.internal.metrics.ExoPlayerMetricsCollector
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.player.ContentPlayerFactory
import com.valsafen.android.internal.player.BaseContentPlayer
import com.valsafen.android.internal.player.ContentPlayerType
import com.valsafen.android.internal.player.track.texttrack.TextTrackCueUpdater
import com.valsafen.android.internal.render.CustomRenderersFactory as Media3RenderersFactory
import com.valsafen.android.internal.text.TextSample
import com.valsafen.android.internal.text.TimecodeEntry
import com.valsafen.android.internal.timerange.TimeRange
import com.valsafen.android.internal.timerange.TimeRangeList
import com.valsafen.android.internal.track.AbstractMetadataTrackAdapter
import com.valsafen.android.internal.track.AudioTrackAdapter
import com.valsafen.android.internal.track.EmsgTrackAdapter
import com.valsafen.android.internal.track.Id3TrackAdapter
import com.valsafen.android.internal.track.TextTrackAdapter
import com.valsafen.android.internal.track.ThumbnailTrackAdapter
import com.valsafen.android.internal.track.TimecodeTrackAdapter
import com.valsafen.android.internal.track.VideoMediaTrack
import com.valsafen.android.internal.trackselection.CacheTrackSelection as CacheAdaptiveTrackSelection
import com.valsafen.android.internal.trackselection.CacheTrackSelector
import com.valsafen.android.internal.upstream.NetworkRetryPolicy as NetworkLoadErrorHandlingPolicy
import com.valsafen.android.internal.upstream.SwitchingBandwidthMeter
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.internal.util.TagEnabledListener
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.SourceTypeGuesser
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import com.valsafen.android.internal.view.ViewsHolder

import com.valsafen.android.internal.player.PlayerTiming
import kotlinx.coroutines.isActive
import com.valsafen.android.internal.player.media3.TheoMediaSourceFactory as Media3MediaSourceFactory
import com.valsafen.android.internal.player.media3.AbrAwareLoadControl as AbrLoadControl
import java.util.Date

import kotlin.math.absoluteValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * context and viewsHolder are plain constructor parameters that are copied into private properties
 * further down, while config, network and the content protection provider are properties directly;
 * everything ExoPlayer needs is wired in the init block below.
 */
internal class Media3ContentPlayer(
    context: Context,
    viewsHolder: ViewsHolder,
    private val config: ValsaFenConfig,
    private val network: NetworkClient,
    private val contentProtectionIntegrationInitProvider: ContentProtectionIntegration2
) : BaseContentPlayer() {

    /**
     * Launches a loop on scope that sends a time update when the position changed and a progress
     * event when the buffered position moved, then waits the shared time-update interval; the loop
     * ends only when scope is cancelled.
     */
    private fun updatePlaying() {
        scope.launch {
            while (isActive) {
                maybeDispatchTimeUpdate()
                updateBuffered()
                delay(PlayerTiming.getTimeUpdateInterval())
            }
        }
    }

    /**
     * Adds the given Player.Listener to exoplayer when the tag is enabled and removes it when
     * disabled, posting each change through scope rather than acting inside the callback.
     */
    private inner class Media3TagWatcher(private val listener: Player.Listener) : LogTag.Listener {

        override fun onTagEnabled() {
            scope.launch {
                exoplayer.addListener(listener)
            }
        }

        override fun onTagDisabled() {
            scope.launch {
                exoplayer.removeListener(listener)
            }
        }
    }

    private val context: Context = context
    private val viewsHolder: ViewsHolder = viewsHolder
    /**
     * Main-dispatcher scope for the 200 ms time-update loop, log listener toggling and
     * errorTextTrack; destroy cancels it, which also ends any running loop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Upstream of the cache data source, so every network request made for media goes through it;
     * setSource replaces its default request headers with the source's headers and reset clears
     * them.
     */
    private val httpDataSourceFactory = ExoHttpDataSource.Factory(network)
    private var _source: SourceDescription? = null
    private var _error: ValsaFenException? = null
    private var typedSource: TypedSource? = null
    /**
     * Last window read from the timeline by updateSeekableWindow and reused as its scratch object;
     * it starts as a placeholder so currentProgramDateTime stays null until a real window has been
     * seen.
     */
    private var window = Timeline.Window().apply { isPlaceholder = true }
    /**
     * Offset in milliseconds added to ExoPlayer positions to form exposed times: the window's
     * position in its first period plus, for DASH, the first period's start. Example: 2000 ms into
     * the first period and a DASH period start of 10000 ms give 12000, so an ExoPlayer position of
     * 500 ms reports currentTime 12.5.
     */
    private var windowAbsolutePositionMs: Long = 0L
    private val scratchPeriod: Timeline.Period = Timeline.Period()
    /**
     * NaN until a timeline gives a duration, positive infinity for a dynamic window;
     * updateSeekableWindow never writes NaN over a known value, so it only resets to NaN in reset.
     */
    override var duration: Double = Double.NaN
        private set
    /**
     * Played ranges closed so far; each pause, seek, stall and behind-live recovery stores the
     * result of computePlayedRanges here, and the range still being played is added only on read.
     */
    private var _played: TimeRangeList = TimeRangeList.empty()
    private var timeUpdateJob: Job? = null
    private var lastBufferedPosition: Long = 0L
    /**
     * Start in seconds of the played range that is currently open; set when a seek starts and
     * again when it completes.
     */
    private var lastSeekTime = 0.0
    private var seeking = false
    override var seekable = TimeRangeList.empty()
        private set
    /**
     * When false, updateTrackSelection disables every track type, so preparing loads only
     * manifests and timeline information.
     */
    private var renderingEnabled = false
    /**
     * True from the moment rendering is switched on until onTracksChanged confirms it in
     * finishEnableRendering; during that gap isRenderingSuspended still reports true, which masks
     * buffered data, ENDED and readiness.
     */
    private var enableRenderingRequested = false
    /**
     * Records a play() made while rendering was suspended; finishEnableRendering starts ExoPlayer
     * and clears it, and pause clears it too.
     */
    private var playWhenRendering = false
    private var muted = false
    private var _volume: Double = 1.0
    /**
     * Init data last reported by handleDrmInitData, so encrypted events fire once per distinct
     * init data rather than on every format change.
     */
    private var lastDrmInitData: DrmInitData? = null
    private val keyStatusManager = DrmKeyStatusTracker()

    /**
     * Keyed by the media TrackGroup; adapters stay in the map after pruneTracks, so a group that
     * comes back reuses the same adapter and track object.
     */
    private val audioTrackMap = mutableMapOf<TrackGroup, AudioTrackAdapter>()
    private val videoTrackMap = mutableMapOf<TrackGroup, VideoMediaTrack>()
    /**
     * Keyed by a per-track id taken from the group and index, because one text group can hold
     * several tracks that each get their own adapter.
     */
    private val textTrackMap = mutableMapOf<TextTrackAdapter.Id, TextTrackAdapter>()
    /**
     * Video formats reported for a media period that is read ahead but not yet playing;
     * onTracksChanged applies the entry once that period becomes current, and updateSeekableWindow
     * drops entries whose period left the timeline.
     */
    private val readingVideoFormat = mutableMapOf<MediaSource.MediaPeriodId, Format>()
    private val readingAudioFormat = mutableMapOf<MediaSource.MediaPeriodId, Format>()
    /**
     * At most one adapter per metadata kind (ID3, EMSG, timecode), created on first sight and fed
     * later groups of that kind.
     */
    private val metadataTrackMap = mutableMapOf<TextTrackType, AbstractMetadataTrackAdapter<*>>()
    private var thumbnailTrack: ThumbnailTrackAdapter? = null
    private val textTrackCueUpdater: TextTrackCueUpdater = TextTrackCueUpdater(this)
    /**
     * Previous seekable start in seconds; updateSeekableWindow prunes old cues only when the new
     * start is later than this value.
     */
    private var lastSeekableStart = 0.0

    /**
     * User switches read by updateTrackSelection: audio, video, chapter and thumbnail disable
     * their track types, while text off still lets forced text tracks be chosen.
     */
    private var audioEnabled = true
    private var videoEnabled = true
    private var textEnabled = true
    private var chapterEnabled = true
    private var thumbnailEnabled = true

    /**
     * Per-type overrides applied only while rendering is enabled; audio, video and text replace
     * any override of their type, whereas chapter, thumbnail and metadata overrides are added next
     * to others.
     */
    private var audioSelectionOverride: TrackSelectionOverride? = null
    private var videoSelectionOverride: TrackSelectionOverride? = null
    private var textSelectionOverride: TrackSelectionOverride? = null
    private var chapterSelectionOverride: TrackSelectionOverride? = null
    private var thumbnailSelectionOverride: TrackSelectionOverride? = null
    private var metadataSelectionOverrides: MutableList<TrackSelectionOverride> = mutableListOf()

    /**
     * One cap applied to both audio and video bitrate; set from the source's abr configuration or
     * from a matching cache task, and null means no cap.
     */
    private var maxBitrate: Long? = null
    /**
     * Language lists taken from a matching cache task; while empty, updateTrackSelection falls
     * back to the language of the first format in the corresponding override.
     */
    private var preferredAudioLanguages: Array<String> = emptyArray()
    private var preferredTextLanguages: Array<String> = emptyArray()

    /**
     * Nesting depth of batched track-selection edits: each batch increments it, changes fields,
     * then decrements in finally and calls updateTrackSelection, which does nothing above zero.
     * Example: the cache block in setSource goes 0 to 1, sets three fields, returns to 0 and
     * pushes the parameters once.
     */
    var pendingTrackSelectionMutations = 0

    /**
     * Builds HLS date range cues into textTracks; updateSeekableWindow only feeds it for sources
     * flagged isHlsDateRange.
     */
    private val dateRangeExtractor: DateRangeCueManager = DateRangeCueManager(textTracks, textTrackCueUpdater)
    /**
     * Program date time that could not be applied yet because no window start time was known;
     * onTimelineChanged assigns it back to currentProgramDateTime on every timeline change until
     * the seek can happen.
     */
    private var seekWhenReadyProgramDateTime: Date? = null
    /**
     * currentTime sent with the last time update; starting at NaN makes the first comparison
     * unequal, so the first time update always goes out.
     */
    private var lastTimeUpdate: Double = Double.NaN
    /**
     * Set by the first non-empty Tracks and kept until reset; before that updateReadyState reports
     * HAVE_NOTHING.
     */
    private var hasTracks: Boolean = false
    /**
     * Paused state last reported; updatePausedState sends pause or play events only when isPaused
     * differs from it.
     */
    private var lastPaused = true
    /**
     * Set when ExoPlayer stopped at the end of a media item because of pause-at-end, so isEnded is
     * true although the state is not ENDED; any later playWhenReady change or switchToPreloaded
     * clears it.
     */
    private var isPausedAfterEnd = false

    override val abr: Abr = AbrImpl(this, AbrSettings())
    override val latencyManager: LatencyManager2 = LatencyManager2()
    override val hespApi: HespApiImpl = HespApiImpl(this, latencyManager)
    private val bandwidthMeter: SwitchingBandwidthMeter = SwitchingBandwidthMeter(context)
    private val exoplayer: ExoPlayer
    override val metrics: ExoPlayerMetricsCollector
    private val trackSelector: CacheTrackSelector
    private val logTagWatcher: TagEnabledListener

    /**
     * Order matters: the MIME type is registered before any source is parsed, listeners are
     * attached before the player is stored, latencyManager and metrics receive the built player,
     * and the last call pushes the first parameters, where rendering is still off and every track
     * type is disabled.
     */
    init {
        // Registering the timecode type as a metadata track type makes its groups arrive with
        // C.TRACK_TYPE_METADATA, which is the branch of updateTracks that recognises the MIME
        // type.
        MimeTypes.registerCustomMimeType("application/timecode", "application/timecode", C.TRACK_TYPE_METADATA)
        val cache = ValsaFenGlobal.getSharedInstance(context).cache
        val mediaCache = Media3CacheProvider.getCache(context)
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(mediaCache)
        // A null sink factory makes the cache read-only here: data already in mediaCache is served
        // from it, misses go to httpDataSourceFactory and are not written back.
        cacheDataSourceFactory.setCacheWriteDataSinkFactory(null)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(httpDataSourceFactory)
        // DefaultDataSource handles local schemes itself and sends network URIs through the cache
        // factory.
        val dataSourceFactory = DefaultDataSource.Factory(context, cacheDataSourceFactory)
        val mediaSourceFactory = Media3MediaSourceFactory(dataSourceFactory)
        mediaSourceFactory.setDrmSessionManagerProvider(
            ContentProtectionDrmSessionManagerProvider(
                network, cache, config, contentProtectionIntegrationInitProvider, keyStatusManager
            )
        )
        // Load errors are judged by the retry policy, which receives this player and the network
        // part of the configuration.
        mediaSourceFactory.setLoadErrorHandlingPolicy(NetworkLoadErrorHandlingPolicy(this, config.getNetwork()))
        val trackSelectionFactory = CacheAdaptiveTrackSelection.CacheTrackSelectionFactory(mediaCache, Media3CacheProvider.getCacheKeyFactory())
        trackSelector = CacheTrackSelector(context, trackSelectionFactory)
        val renderersFactory = Media3RenderersFactory(context, keyStatusManager, true)
        val loadControl = AbrLoadControl(abr)
        val builder = ExoPlayer.Builder(context)
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.setTrackSelector(trackSelector)
        builder.setBandwidthMeter(bandwidthMeter)
        builder.setRenderersFactory(renderersFactory)
        builder.setLoadControl(loadControl)
        builder.setLivePlaybackSpeedControl(latencyManager)
        val player = builder.build()
        player.addListener(Media3PlayerListener())
        player.addAnalyticsListener(Media3AnalyticsListener())
        val logger = Media3Logger()
        // The event logger is attached at start only if its tag is already enabled;
        // Media3LogTagListener, registered next, attaches or detaches it later as the tag toggles.
        if (Logger2.isTagEnabled(TAG)) {
            player.addAnalyticsListener(logger)
        }
        logTagWatcher = Media3LogTagListener(logger)
        Logger2.addTagEnabledListener(logTagWatcher)
        exoplayer = player
        latencyManager.setPlayer(exoplayer)
        metrics = ExoPlayerMetricsCollector(exoplayer)
        updateTrackSelection()
    }

    companion object {
        private const val TAG = "THEO_Media3"

        /**
         * Builds the playlist item for one typed source: URI and MIME type from the source type,
         * live offsets and speeds from the latency configuration, and the typed source plus the
         * description's text tracks stored in the metadata extras.
         */
        internal fun buildMediaItem(
            source: TypedSource,
            type: SourceType,
            configuration: LatencyConfiguration?,
            description: SourceDescription
        ): MediaItem {
            val builder = MediaItem.Builder()

            builder.setUri(source.src)
            builder.setMimeType(type.getAsExoMimeType())

            val liveBuilder = MediaItem.LiveConfiguration.Builder()
            // Latency values are in seconds and are converted to whole milliseconds, truncating: a
            // target offset of 1.5 becomes 1500 and 0.0004 becomes 0.
            if (configuration != null) {
                // configure time offset
                liveBuilder.setTargetOffsetMs(configuration.targetOffset.toDouble().toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
                liveBuilder.setMinOffsetMs(configuration.minimumOffset.toDouble().toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
                liveBuilder.setMaxOffsetMs(configuration.maximumOffset.toDouble().toDuration(DurationUnit.SECONDS).inWholeMilliseconds)

                // configure playback rate
                liveBuilder.setMinPlaybackSpeed(configuration.minimumPlaybackRate.toFloat())
                liveBuilder.setMaxPlaybackSpeed(configuration.maximumPlaybackRate.toFloat())
            } else {
                // Without a latency configuration only the target offset is set, from liveOffset
                // when present; minimum and maximum offsets and playback speeds keep the builder
                // defaults.
                source.liveOffset?.toDouble()?.seconds?.let {
                    liveBuilder.setTargetOffsetMs(it.inWholeMilliseconds)
                }
            }
            builder.setLiveConfiguration(liveBuilder.build())

            val metadataBuilder = MediaMetadata.Builder()
            metadataBuilder.setExtras(TypedSourceBundle(source, description.textTracks).toBundle())
            builder.setMediaMetadata(metadataBuilder.build())

            return builder.build()
        }
    }

    override val source: SourceDescription?
        get() = _source

    /**
     * Idle and ended always count as paused; otherwise paused means neither ExoPlayer's
     * playWhenReady nor the deferred playWhenRendering is set, so play() while rendering is
     * suspended already reports not paused.
     */
    override val isPaused: Boolean
        get() {
            val state = exoplayer.playbackState
            if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
                return true
            }
            return !exoplayer.playWhenReady && !playWhenRendering
        }

    override val isSeeking: Boolean
        get() = seeking

    /**
     * True after a pause-at-end of a media item, or in ENDED with a source while rendering is not
     * suspended; the ENDED case is masked until finishEnableRendering.
     */
    override val isEnded: Boolean
        get() = isPausedAfterEnd || (exoplayer.playbackState == Player.STATE_ENDED && source != null && !isRenderingSuspended())

    /**
     * Includes the open range up to the current position while ExoPlayer is playing.
     */
    override val played: TimeRanges
        get() = computePlayedRanges(exoplayer.isPlaying)

    override val error: String?
        get() = _error?.message

    /**
     * Only the first typed source is used, with its type given or guessed from the URL; HESP falls
     * back to the default HESP latency configuration. A null source, or one without typed sources,
     * only stops the player. In both cases SourceEvent and SourceChangeEventImpl are dispatched
     * and the callback is called with null.
     */
    override fun setSource(source: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?) {
        _source = source

        val typedSource = source?.sources?.firstOrNull()

        if (typedSource != null && source != null) {
            this.typedSource = typedSource
            val sourceType = typedSource.type ?: SourceTypeGuesser.guessSourceTypeFromUrl(typedSource.src)
            val latencyConfiguration = typedSource.latencyConfiguration ?: when (sourceType) {
                SourceType.HESP -> DEFAULT_HESP_LATENCY_CONFIGURATION
                else -> null
            }
            val mediaItem = buildMediaItem(typedSource, sourceType, latencyConfiguration, source)

            val configuration = source.abr
            // maxBitrate changes only when the abr configuration has one; otherwise the previous
            // cap stays.
            configuration?.maxBitrate?.let { maxBitrate = it.toInt().toLong() }

            val source = source
            source?.sources?.firstOrNull()?.src?.let { src ->
                val caching = ValsaFenGlobal.getSharedInstance(context).cache
                // A cache task for the same URL overrides the bitrate cap and both language lists
                // inside one batch. The bandwidth is kept only when it lies in 0 until
                // Long.MAX_VALUE; any other value sets maxBitrate to null.
                val task = caching.tasks.findBySource(src)
                if (task != null) {
                    val parameters = task.parameters
                    val trackSelection = parameters.preferredTrackSelection
                    try {
                        pendingTrackSelectionMutations++
                        maxBitrate = parameters.bandwidth!!.takeIf { it in 0L..<Long.MAX_VALUE }
                        preferredAudioLanguages = trackSelection.audioTrackSelection
                        preferredTextLanguages = trackSelection.textTrackSelection
                    } finally {
                        pendingTrackSelectionMutations--
                        updateTrackSelection()
                    }
                }
            }

            // The latency manager and bandwidth meter are switched to the new source type before
            // the media item is set.
            latencyManager.setLatencyConfiguration(sourceType, latencyConfiguration)
            bandwidthMeter.switchSourceType(sourceType)

            // These headers go on every later request through the factory; a source without
            // headers clears the previous source's headers.
            httpDataSourceFactory.setDefaultRequestProperties(typedSource.headers ?: emptyMap())
            val prevPreload = preload
            // For NONE and METADATA preload, any previous playback or error is stopped and
            // rendering is switched off, so the new item starts idle and prepares metadata only
            // (updatePreload for METADATA, play or a seek for NONE); with AUTO the player and
            // rendering state are left as they are.
            if (prevPreload != PreloadType.AUTO) {
                if (exoplayer.playbackState != Player.STATE_IDLE || exoplayer.playerError != null) {
                    exoplayer.stop()
                }
                enableRenderingRequested = false
                try {
                    pendingTrackSelectionMutations++
                    renderingEnabled = false
                } finally {
                    pendingTrackSelectionMutations--
                    updateTrackSelection()
                }
            }

            exoplayer.setMediaItem(mediaItem)
            updatePreload()
        } else {
            if (exoplayer.playbackState != Player.STATE_IDLE || exoplayer.playerError != null) {
                exoplayer.stop()
            }
        }

        this.dispatchEvent(SourceEvent(typedSource))
        this.dispatchEvent(SourceChangeEventImpl(Date(), source))

        callback?.onResult(null)
    }

    /**
     * NONE does nothing, METADATA prepares without changing rendering, AUTO prepares and also
     * switches rendering on once duration is finite, so a live source (infinite duration) is only
     * prepared. updateSeekableWindow calls this again on each duration change. Example: an AUTO
     * VOD first prepares with duration NaN; the timeline then gives 120 s and this call enables
     * rendering.
     */
    internal fun updatePreload() {
        val prevPreload = this.preload
        val source = source
        if (source != null) {
            when (prevPreload) {
                PreloadType.NONE -> { /* do nothing */ }
                PreloadType.METADATA -> prepareIfIdle()
                PreloadType.AUTO -> {
                    if (duration.isFinite()) {
                        if (!renderingEnabled) {
                            enableRenderingRequested = true
                            try {
                                pendingTrackSelectionMutations++
                                renderingEnabled = true
                            } finally {
                                pendingTrackSelectionMutations--
                                updateTrackSelection()
                            }
                        }
                        prepareIfIdle()
                    } else {
                        prepareIfIdle()
                    }
                }
            }
        }
    }

    /**
     * Passes the surface to exoplayer; null detaches video output.
     */
    override var surface: Surface? = null
        set(surface) {
            field = surface
            exoplayer.setVideoSurface(surface)
        }

    /**
     * Prepares only when a source is set and ExoPlayer is idle, which includes after stop and
     * after a player error, and dispatches loadstart each time it actually prepares.
     */
    private fun prepareIfIdle() {
        if (source != null) {
            if (exoplayer.playbackState == Player.STATE_IDLE) {
                exoplayer.prepare()
                dispatchEvent(LoadStartEvent(PlayerEventTypes.LOADSTART, Date()))
            }
        }
    }

    /**
     * The stored volume survives muting: ExoPlayer gets 0 while muted and the stored value again
     * when unmuted; no range check is done here.
     */
    override var volume: Double
        get() = _volume
        set(volume) {
            _volume = volume
            exoplayer.volume = if (muted) 0f else volume.toFloat()
        }

    override var isMuted: Boolean
        get() = muted
        set(muted) {
            this.muted = muted
            exoplayer.volume = if (muted) 0f else _volume.toFloat()
        }

    /**
     * Values of zero or less are ignored; withSpeed keeps the current pitch, and the rate change
     * event comes from onPlaybackParametersChanged.
     */
    override var playbackRate: Double
        get() {
            val playbackParameters = exoplayer.playbackParameters
            return playbackParameters.speed.toDouble()
        }
        set(playbackRate) {
            if (playbackRate <= 0.0) {
                return
            }

            exoplayer.playbackParameters = exoplayer.playbackParameters.withSpeed(playbackRate.toFloat())
        }

    /**
     * Adds the open range from lastSeekTime to the current position when running and not seeking
     * and the position is ahead; nothing is stored, callers assign the result to _played to close
     * the range. Example: _played [0,10], lastSeekTime 30, currentTime 42 gives [0,10] and
     * [30,42].
     */
    private fun computePlayedRanges(running: Boolean): TimeRangeList {
        var current = _played
        if (running && !seeking) {
            val currentTime = currentTime
            if (lastSeekTime < currentTime) {
                current = current.union(TimeRangeList(listOf(TimeRange(lastSeekTime, currentTime, playing = true))))
            }
        }
        return current
    }

    /**
     * One range from the current position to the buffered position, both shifted by the window
     * offset; empty when rendering is suspended or nothing is buffered ahead. Example: position
     * 5000 ms, buffered 9000 ms, offset 0 gives [5.0, 9.0].
     */
    override val buffered: TimeRangeList
        get() {
            val currentTime = exoplayer.currentPosition

            val bufferedTime = if (isRenderingSuspended()) 0L else exoplayer.bufferedPosition
            if (currentTime >= bufferedTime) {
                return TimeRangeList.empty()
            }

            val currentTimeDuration = (currentTime + windowAbsolutePositionMs).milliseconds.toDouble(DurationUnit.SECONDS)
            val bufferedDuration = (bufferedTime + windowAbsolutePositionMs).milliseconds.toDouble(DurationUnit.SECONDS)

            val range = TimeRange(currentTimeDuration, bufferedDuration)
            return TimeRangeList(listOf(range))
        }

    /**
     * With no current source this acts as setSource with an empty callback. Otherwise the
     * description's last typed source is appended as the next playlist item without latency
     * configuration, and pause-at-end makes the current item stop at its end, reported through
     * onPlayWhenReadyChanged, until switchToPreloaded moves on.
     */
    override fun preloadSource(source: SourceDescription, config: ValsaFenConfig) {
        val currentSource = _source
        if (currentSource == null) {
            setSource(source, config) {}
        } else {
            val descriptor = source.sources.last()
            exoplayer.setPauseAtEndOfMediaItems(true)
            this.exoplayer.addMediaItem(
                buildMediaItem(
                    descriptor, descriptor.type ?: SourceTypeGuesser.guessSourceTypeFromUrl(descriptor.src), null, source
                )
            )
            // not calling prepare
        }
    }

    /**
     * Switches rendering on, prepares if idle, restarts an ended item, then starts ExoPlayer or,
     * while rendering is still suspended, defers the start to finishEnableRendering;
     * updatePausedState then reports play at once because playWhenRendering counts as playing.
     */
    override fun play() {
        if (!renderingEnabled) {
            enableRenderingRequested = true
            try {
                pendingTrackSelectionMutations++
                renderingEnabled = true
            } finally {
                pendingTrackSelectionMutations--
                updateTrackSelection()
            }
        }
        prepareIfIdle()

        // If rendering was already on, ENDED or a pause-at-end restarts from the default position;
        // if rendering was just switched on, it counts as suspended, so only isPausedAfterEnd can
        // trigger the restart here.
        if (isEnded) {
            exoplayer.seekToDefaultPosition()
        }
        if (isRenderingSuspended()) {
            playWhenRendering = true
        } else {
            exoplayer.play()
        }
        updatePausedState()
    }

    /**
     * The open played range is closed before pausing so it ends at the current position; the
     * deferred play is dropped as well.
     */
    override fun pause() {
        _played = computePlayedRanges(exoplayer.isPlaying)
        playWhenRendering = false
        exoplayer.pause()
        updatePausedState()
    }

    /**
     * Clears all per-source state, restores default track-selection fields and clears the playlist
     * in one batch, drops request headers, pauses, and stops the player unless preload is AUTO
     * with no error, before the base reset.
     */
    override fun reset(callback: ResultCallback<Void>?) {
        _source = null
        typedSource = null
        duration = Double.NaN

        _played = TimeRangeList.empty()

        seeking = false
        seekable = TimeRangeList.empty()
        window = Timeline.Window().apply { isPlaceholder = true }
        windowAbsolutePositionMs = 0L

        lastBufferedPosition = 0L
        lastSeekTime = 0.0
        lastSeekableStart = 0.0;
        lastTimeUpdate = Double.NaN
        lastDrmInitData = null;
        lastPaused = true
        hasTracks = false

        trackSelector.reset()

        audioTrackMap.clear()
        videoTrackMap.clear()
        textTrackMap.clear()
        readingVideoFormat.clear()
        readingAudioFormat.clear()
        metadataTrackMap.clear()
        // The thumbnail adapter is destroyed before it is dropped; the other adapters are only
        // removed from their maps.
        thumbnailTrack?.destroy()
        thumbnailTrack = null

        isPausedAfterEnd = false
        _error = null

        metrics.reset()
        dateRangeExtractor.reset()
        textTrackCueUpdater.reset()

        try {
            pendingTrackSelectionMutations++

            audioEnabled = true
            videoEnabled = true
            textEnabled = true
            chapterEnabled = true
            thumbnailEnabled = true

            audioSelectionOverride = null
            videoSelectionOverride = null
            textSelectionOverride = null
            chapterSelectionOverride = null
            thumbnailSelectionOverride = null
            metadataSelectionOverrides.clear()

            maxBitrate = null
            preferredAudioLanguages = emptyArray()
            preferredTextLanguages = emptyArray()

            exoplayer.clearMediaItems()
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }

        httpDataSourceFactory.setDefaultRequestProperties(emptyMap())

        pause()

        val prevPreload = preload
        // With AUTO preload and no player error the player is not stopped here; otherwise it is
        // stopped when it is not idle or holds an error.
        if (prevPreload != PreloadType.AUTO || exoplayer.playerError != null) {
            if (exoplayer.playbackState != Player.STATE_IDLE || exoplayer.playerError != null) {
                exoplayer.stop()
            }
        }

        super.reset(callback)
    }

    /**
     * The tag listener is removed before release so later tag changes do not post work against the
     * released player; cancelling scope ends the time-update loops.
     */
    override fun destroy(callback: ResultCallback<Void>?) {
        Logger2.removeTagEnabledListener(logTagWatcher)
        metrics.destroy()
        exoplayer.release()
        latencyManager.destroy()
        hespApi.destroy()
        scope.cancel()
        super.destroy(callback)
    }

    /**
     * True while rendering is off and also during the gap between switching it on and the tracks
     * change that confirms it.
     */
    internal fun isRenderingSuspended(): Boolean {
        return !renderingEnabled || enableRenderingRequested
    }

    inner class Media3PlayerListener : Player.Listener {

        override fun onRenderedFirstFrame() {
            viewsHolder.removeShutter()
        }

        /**
         * Ignored without a source. The end-of-media-item reason comes from the pause-at-end set
         * by preloadSource and produces an ended event; because the flag is reassigned on every
         * change, a later play or pause clears it.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (source == null) {
                return
            }
            isPausedAfterEnd = reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
            if (isPausedAfterEnd) {
                dispatchEvent(EndedEvent(Date(), currentTime))
            }
            updatePausedState()
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            dispatchRateChangeEvent()
        }

        /**
         * State changes refresh ready state, buffered progress and ended handling.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            updatePlaybackState()
        }

        override fun onPlayerError(error: PlaybackException) {
            handleError(error)
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            updateBuffered()
        }

        /**
         * Starts or stops the time-update loop and closes seeks and stalls, in updatePlaying.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updatePlaying(isPlaying)
        }

        /**
         * Media3 reports VideoSize.UNKNOWN before a real size is known; skipping it keeps the view
         * from being sized to zero.
         */
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            if (videoSize == VideoSize.UNKNOWN) {
                // ignore empty event
                return
            }
            viewsHolder.setSize(videoSize.width, videoSize.height)
            dispatchEvent(VideoSizeChangeEvent(Date(), currentTime, videoSize.width, videoSize.height))
        }

        override fun onVolumeChanged(volume: Float) {
            dispatchVolumeChangeEvent()
        }

        override fun onMetadata(metadata: Metadata) {
            updateMetadata(metadata)
        }

        override fun onCues(cueGroup: CueGroup) {
            updateCues(cueGroup)
        }

        /**
         * The deferred program date time is retried here because a new timeline may bring the
         * window start time it needs.
         */
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            updateSeekableWindow(timeline)
            updateBuffered()
            seekWhenReadyProgramDateTime?.let { date ->
                currentProgramDateTime = date
            }
        }

        /**
         * Only user seeks and their adjustments start seeking; transitions, period changes and
         * other discontinuities leave seeking state alone.
         */
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            when (reason) {
                Player.DISCONTINUITY_REASON_SEEK,
                Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> {
                    startSeeking()
                }

                else -> { /* do nothing */
                }
            }
        }
    }

    /**
     * A progress event goes out only when the buffered position moves more than 100 ms from the
     * last reported value. Example: last 4000, now 4080 gives nothing; 4150 dispatches and stores
     * 4150. While rendering is suspended the position counts as 0, so the first real value
     * afterwards dispatches.
     */
    private fun updateBuffered() {
        val bufferedPosition = if (isRenderingSuspended()) 0L else exoplayer.bufferedPosition
        if ((lastBufferedPosition - bufferedPosition).absoluteValue > 100) {
            lastBufferedPosition = bufferedPosition
            // dispatch progress event
            dispatchEvent(ProgressEvent(PlayerEventTypes.PROGRESS, Date(), currentTime))
        }
    }

    /**
     * Skips the event when the position equals the last reported one.
     */
    private fun maybeDispatchTimeUpdate() {
        val currentTime = currentTime
        if (lastTimeUpdate == currentTime) {
            return
        }
        lastTimeUpdate = currentTime
        dispatchEvent(TimeUpdateEvent2(Date(), currentTime, currentProgramDateTime))
    }

    /**
     * When playback starts, a 200 ms time-update loop is launched and any pending seek is
     * completed with seeked and a time update before playing; when it stops, the open played range
     * is closed, the loop cancelled, and a stall is reported as waiting.
     */
    private fun updatePlaying(isPlaying: Boolean) {
        if (isPlaying) {
            timeUpdateJob = scope.launch {
                while (true) {
                    delay(200)
                    maybeDispatchTimeUpdate()
                }
            }

            if (seeking) {
                val currentTime = currentTime
                seeking = false
                lastSeekTime = currentTime
                dispatchEvent(SeekedEvent(Date(), currentTime))
                val update = currentTime
                if (lastTimeUpdate != update) {
                    lastTimeUpdate = update
                    dispatchEvent(TimeUpdateEvent2(Date(), update, currentProgramDateTime))
                }
            }

            dispatchEvent(PlayingEvent2(Date(), currentTime))
        } else {
            // true is passed because ExoPlayer already reports not playing, and the open range
            // must still be included.
            val playedRanges = computePlayedRanges(true)
            _played = playedRanges

            timeUpdateJob?.cancel()

            // Not paused, not ended, no error and not playing means ExoPlayer wants to play but is
            // buffering; the bandwidth meter is reset before waiting is dispatched.
            if (!isPaused && !isEnded && exoplayer.playerError == null && !exoplayer.isPlaying) {
                bandwidthMeter.reset()
                dispatchEvent(WaitingEvent2(Date(), currentTime))
            }
        }
    }

    /**
     * Adds adapters and tracks for groups not yet listed and hands later groups to existing
     * adapters. Text, chapter and thumbnail types get one adapter per track in a group, the image
     * type shares one thumbnail adapter shown from creation, and metadata groups get one adapter
     * per recognised MIME type; other metadata types are ignored.
     */
    private fun updateTracks(tracks: Tracks) {
        for (group in tracks.groups) {
            when (group.type) {
                C.TRACK_TYPE_AUDIO -> {
                    val groupId = group.mediaTrackGroup
                    val adapter = audioTrackMap.getOrPut(groupId) { AudioTrackAdapter(this, group) }
                    // isAvailable is set true only when the track is added back to the list;
                    // pruneTracks sets it false when the group disappears.
                    if (!audioTracks.containsTrack(adapter.track)) {
                        audioTracks.addTrack(adapter.track)
                        adapter.isAvailable = true
                    }
                    adapter.trackGroup = group
                }

                C.TRACK_TYPE_VIDEO -> {
                    val groupId = group.mediaTrackGroup
                    val adapter = videoTrackMap.getOrPut(groupId) { VideoMediaTrack(this, group) }
                    if (!videoTracks.containsTrack(adapter.track)) {
                        videoTracks.addTrack(adapter.track)
                        adapter.isAvailable = true
                    }
                    adapter.trackGroup = group
                }

                // the custom chapter (10001) and thumbnail (10002) track types are exposed as text tracks
                C.TRACK_TYPE_TEXT, 10001, 10002 -> {
                    for (i in 0 until group.length) {
                        val trackId = TextTrackAdapter.extractId(group, i)
                        val adapter = textTrackMap.getOrPut(trackId) { TextTrackAdapter(this, group, i) }
                        if (!textTracks.containsTrack(adapter.track)) {
                            textTracks.addTrack(adapter.track)
                            textTrackCueUpdater.addTrack(adapter.track)
                        }
                        adapter.trackGroup = group
                    }
                }

                C.TRACK_TYPE_IMAGE -> {
                    val adapter = thumbnailTrack
                        ?: ThumbnailTrackAdapter(group).also {
                            thumbnailTrack = it
                            it.mode = TextTrackMode.SHOWING
                        }
                    if (!textTracks.containsTrack(adapter.track)) {
                        textTracks.addTrack(adapter.track)
                        textTrackCueUpdater.addTrack(adapter.track)
                    }
                    adapter.handleTimeLineUpdate(window)
                }

                C.TRACK_TYPE_METADATA -> {
                    // The first format alone decides which metadata adapter a group feeds.
                    val format = group.getTrackFormat(0)
                    when (format.sampleMimeType) {
                        MimeTypes.APPLICATION_ID3 -> {
                            val adapter = metadataTrackMap.getOrPut(TextTrackType.ID3) {
                                Id3TrackAdapter(this, group).also {
                                    textTracks.addTrack(it.track)
                                    textTrackCueUpdater.addTrack(it.track)
                                }
                            }
                            adapter.updateTrackGroup(group)
                        }

                        MimeTypes.APPLICATION_EMSG -> {
                            val adapter = metadataTrackMap.getOrPut(TextTrackType.EMSG) {
                                EmsgTrackAdapter(this, group).also {
                                    textTracks.addTrack(it.track)
                                    textTrackCueUpdater.addTrack(it.track)
                                }
                            }
                            adapter.updateTrackGroup(group)
                        }

                        "application/timecode" -> {
                            val adapter = metadataTrackMap.getOrPut(TextTrackType.TIMECODE) {
                                TimecodeTrackAdapter(this, group).also {
                                    textTracks.addTrack(it.track)
                                    textTrackCueUpdater.addTrack(it.track)
                                }
                            }
                            adapter.updateTrackGroup(group)
                        }
                    }
                }
            }
        }

        // hasTracks stays true once set, so later empty Tracks do not bring the ready state back
        // to HAVE_NOTHING.
        if (!tracks.isEmpty) {
            hasTracks = true
            updateReadyState()
        }
    }

    /**
     * Removes audio, video and text tracks whose group is no longer present, keeping their
     * adapters for reuse; metadata and thumbnail tracks are not touched here. Runs as one batch
     * ending in a single updateTrackSelection.
     */
    private fun pruneTracks(tracks: Tracks) {
        try {
            pendingTrackSelectionMutations++
            for ((groupId, adapter) in audioTrackMap) {
                if (audioTracks.containsTrack(adapter.track) && tracks.groups.none { it.mediaTrackGroup == groupId }) {
                    audioTracks.removeTrack(adapter.track)
                    adapter.isAvailable = false
                }
            }
            for ((groupId, adapter) in videoTrackMap) {
                if (videoTracks.containsTrack(adapter.track) && tracks.groups.none { it.mediaTrackGroup == groupId }) {
                    videoTracks.removeTrack(adapter.track)
                    adapter.isAvailable = false
                }
            }
            for ((trackId, adapter) in textTrackMap) {
                // Text tracks are matched by the group stored in their id, so every track of a
                // vanished group goes.
                if (textTracks.containsTrack(adapter.track) && tracks.groups.none { it.mediaTrackGroup == trackId.mediaTrackGroup }) {
                    textTracks.removeTrack(adapter.track)
                    textTrackCueUpdater.removeTrack(adapter.track)
                }
            }
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    private fun dispatchVolumeChangeEvent() {
        dispatchEvent(VolumeChangeEvent(Date(), currentTime, _volume))
    }

    private fun dispatchRateChangeEvent() {
        dispatchEvent(RateChangeEvent(Date(), currentTime, playbackRate))
    }

    /**
     * Called after the discontinuity, so currentTime is already the target; a repeat for the same
     * target while seeking is ignored, which covers a seek followed by an adjustment to the same
     * spot. Seeked is dispatched later by updateReadyState or updatePlaying.
     */
    private fun startSeeking() {
        val currentTime = currentTime
        if (seeking && lastSeekTime == currentTime) {
            return
        }

        val playedRanges = computePlayedRanges(exoplayer.isPlaying)
        _played = playedRanges

        seeking = true
        lastSeekTime = currentTime
        dispatchEvent(SeekingEvent2(Date(), currentTime))
    }

    /**
     * The format goes to the adapter of the first selected audio group; with nothing selected, or
     * no adapter for the group, it is dropped.
     */
    private fun updateActiveAudioFormat(format: Format) {
        val tracks = exoplayer.currentTracks
        val activeAudioGroup = tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_AUDIO && it.isSelected }
        if (activeAudioGroup != null) {
            audioTrackMap[activeAudioGroup.mediaTrackGroup]?.updateActiveQuality(format)
        }
    }

    private fun updateActiveVideoFormat(format: Format) {
        val tracks = exoplayer.currentTracks
        val activeVideoGroup = tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO && it.isSelected }
        if (activeVideoGroup != null) {
            videoTrackMap[activeVideoGroup.mediaTrackGroup]?.updateActiveQuality(format)
        }
    }

    /**
     * Handles only the first showing CEA-608 text track: its cues are replaced by the current
     * group, timed at the presentation time plus the current period's start in the window plus the
     * window offset. Example: presentation 2,000,000 us, period at 0 in the window, offset 10000
     * ms gives 12 s.
     */
    private fun updateCues(cues: CueGroup) {
        val activeVideoGroup = textTrackMap.values.firstOrNull {
            it.track.mode == TextTrackMode.SHOWING &&
            it.track.type == TextTrackType.CEA608
        }
        if (activeVideoGroup != null) {
            activeVideoGroup.track.removeAllCues()

            val periodStart: Duration?
            val periodIndex = exoplayer.currentPeriodIndex
            // Without a current period the period start counts as zero.
            if (periodIndex != C.INDEX_UNSET) {
                exoplayer.currentTimeline.getPeriod(periodIndex, scratchPeriod)
                periodStart = (scratchPeriod.getPositionInWindowMs() + windowAbsolutePositionMs).milliseconds
            } else {
                periodStart = null
            }

            val startTime = cues.presentationTimeUs.microseconds + (periodStart ?: Duration.ZERO)

            activeVideoGroup.onCues(CuesWithTiming(cues.cues, cues.presentationTimeUs, C.TIME_UNSET), startTime)

            // Cue timing is advanced only when the new group has cues; an empty group just clears
            // the track.
            if (cues.cues.isNotEmpty()) {
                textTrackCueUpdater.timeMarchesOn()
            }
        }
    }

    /**
     * Metadata without a presentation time is ignored. The period start comes from a
     * PeriodMetadata entry whose period is still in the timeline, otherwise zero, and each entry
     * is routed by class: text samples to the text adapter with an equal format, ID3, EMSG and
     * timecode to their kind's adapter.
     */
    private fun updateMetadata(metadata: Metadata) {
        val presentationTimeUs = metadata.presentationTimeUs
        if (presentationTimeUs != C.TIME_UNSET) {
            val periodUid = metadata.getEntries()
                .mapNotNull { it as? PeriodMetadata }
                .firstOrNull()
                ?.periodUid

            val periodStart = if (periodUid != null) {
                val periodIndex = exoplayer.currentTimeline.getIndexOfPeriod(periodUid)
                if (periodIndex == C.INDEX_UNSET) {
                    null
                } else {
                    exoplayer.currentTimeline.getPeriod(periodIndex, scratchPeriod)
                    (scratchPeriod.getPositionInWindowMs() + windowAbsolutePositionMs).milliseconds
                }
            } else {
                null
            }

            val startTime = presentationTimeUs.microseconds + (periodStart ?: Duration.ZERO)
            for (entry in metadata.getEntries()) {
                if (entry is TextSample) {
                    val cueAdapter = textTrackMap.values.firstOrNull { it.format == entry.format }
                    cueAdapter?.onCues(entry.cue, startTime)
                } else if (entry is Id3Frame) {
                    val id3Adapter = metadataTrackMap[TextTrackType.ID3] as Id3TrackAdapter?
                    id3Adapter?.onMetadata(entry, startTime)
                } else if (entry is EventMessage) {
                    val emsgAdapter = metadataTrackMap[TextTrackType.EMSG] as EmsgTrackAdapter?
                    emsgAdapter?.onMetadata(entry, startTime)
                } else if (entry is TimecodeEntry) {
                    val timecodeAdapter = metadataTrackMap[TextTrackType.TIMECODE] as TimecodeTrackAdapter?
                    timecodeAdapter?.onMetadata(entry, presentationTimeUs.microseconds)
                }
            }
        }
    }

    /**
     * Skips empty timelines, an unset item index and placeholder windows, which all leave the
     * previous state. Otherwise recomputes the window offset, seekable range, duration and stale
     * cue and format entries.
     */
    private fun updateSeekableWindow(timeline: Timeline) {
        if (timeline.windowCount == 0) {
            // unknown/not supported
            return
        }
        val currentWindowIndex = exoplayer.currentMediaItemIndex
        if (currentWindowIndex == C.INDEX_UNSET) {
            // unknown/not supported
            return
        }

        timeline.getWindow(currentWindowIndex, window)
        if (window.isPlaceholder) {
            return
        }

        // An unset position in the first period is treated as 0.
        var windowStartPositionMs = window.getPositionInFirstPeriodMs()
        if (windowStartPositionMs == C.TIME_UNSET) {
            windowStartPositionMs = 0
        }

        // DASH periods may start later than the start of the presentation
        val mediaInfo = window.manifest
        if (mediaInfo is DashManifest && mediaInfo.periodCount > 0) {
            val period = mediaInfo.getPeriod(0)
            windowStartPositionMs += period.startMs
        }
        windowAbsolutePositionMs = windowStartPositionMs

        val tmp = typedSource
        if (tmp?.isHlsDateRange == true) {
            dateRangeExtractor.extract(window, windowAbsolutePositionMs)
        }

        val newStart: Double = windowAbsolutePositionMs.milliseconds.toDouble(DurationUnit.SECONDS)
        // A live window ends at its default position, not its full duration. Example: offset 60000
        // ms and default position 30000 ms give seekable [60, 90]; an unset duration gives the
        // empty range [60, 60].
        val windowDurationMs = if (window.durationUs != C.TIME_UNSET) {
            if (window.isLive()) window.getDefaultPositionMs() else window.getDurationMs()
        } else {
            0L
        }
        val newEnd: Double = (windowAbsolutePositionMs + windowDurationMs).milliseconds.toDouble(DurationUnit.SECONDS)

        seekable = TimeRangeList(listOf(TimeRange(newStart, newEnd, playing = true)))
        thumbnailTrack?.handleTimeLineUpdate(window)

        // Cues before the new start are removed only when the start moved forward, as in a sliding
        // live window.
        if (newStart > lastSeekableStart) {
            for ((_, entry) in textTrackMap) {
                entry.track.removeCuesBefore(newStart)
            }
            for ((_, entry) in metadataTrackMap) {
                entry.track.removeCuesBefore(newStart)
            }
            dateRangeExtractor.track?.removeCuesBefore(newStart)
            thumbnailTrack?.removeCuesBefore(newStart)
        }
        lastSeekableStart = newStart

        val durationSeconds = if (window.isDynamic) {
            Double.POSITIVE_INFINITY
        } else {
            val durationMicros = window.durationUs
            if (durationMicros == C.TIME_UNSET) {
                Double.NaN
            } else {
                durationMicros.toDuration(DurationUnit.MICROSECONDS).toDouble(DurationUnit.SECONDS)
            }
        }
        // Unknown (NaN) durations never replace a known one; a real change dispatches
        // durationchange, updates ready state and reruns updatePreload, which may now enable AUTO
        // rendering.
        if (!durationSeconds.isNaN() && durationSeconds != duration) {
            duration = durationSeconds
            dispatchEvent(DurationChangeEvent2(PlayerEventTypes.DURATIONCHANGE, Date(), durationSeconds))
            updateReadyState()
            updatePreload()
        }

        // Formats parked for periods that left the timeline can no longer become current and are
        // dropped.
        readingAudioFormat.entries.removeAll { (mediaPeriodId, _) ->
            timeline.getIndexOfPeriod(mediaPeriodId.periodUid) == C.INDEX_UNSET
        }
        readingVideoFormat.entries.removeAll { (mediaPeriodId, _) ->
            timeline.getIndexOfPeriod(mediaPeriodId.periodUid) == C.INDEX_UNSET
        }
    }

    private fun updatePlaybackState() {
        updateReadyState()

        // manually dispatch buffered progress event
        val bufferedPosition = if (isRenderingSuspended()) 0L else exoplayer.bufferedPosition
        if ((lastBufferedPosition - bufferedPosition).absoluteValue > 100) {
            lastBufferedPosition = bufferedPosition
            dispatchEvent(ProgressEvent(PlayerEventTypes.PROGRESS, Date(), currentTime))
        }

        // pause closes the played range and sends pause before ended; finishEnableRendering
        // repeats this check because isEnded ignores ENDED while rendering is suspended.
        if (isEnded) {
            pause()
            dispatchEvent(EndedEvent(Date(), currentTime))
        }
    }

    /**
     * Idle, unknown duration or no tracks give HAVE_NOTHING; buffering or suspended rendering give
     * HAVE_METADATA; ready or ended give HAVE_FUTURE_DATA. A pending seek completes once the state
     * reaches HAVE_FUTURE_DATA; clearing seeking makes updatePlaying skip its own completion, and
     * the reverse also holds.
     */
    internal fun updateReadyState() {
        val exoplayerState = exoplayer.playbackState
        val updatedReadyState = if (exoplayerState == Player.STATE_IDLE || duration.isNaN() || !hasTracks) {
            ReadyState.HAVE_NOTHING
        } else if (exoplayerState == Player.STATE_BUFFERING) {
            ReadyState.HAVE_METADATA
        } else if (isRenderingSuspended()) {
            ReadyState.HAVE_METADATA
        } else if (exoplayerState == Player.STATE_READY || exoplayerState == Player.STATE_ENDED) {
            ReadyState.HAVE_FUTURE_DATA
        } else {
            ReadyState.HAVE_NOTHING
        }
        updateReadyState(updatedReadyState)
        if (readyState >= ReadyState.HAVE_FUTURE_DATA && seeking) {
            val currentTime = currentTime
            seeking = false
            lastSeekTime = currentTime
            dispatchEvent(SeekedEvent(Date(), currentTime))
            val update = currentTime
            if (lastTimeUpdate != update) {
                lastTimeUpdate = update;
                dispatchEvent(TimeUpdateEvent2(Date(), update, currentProgramDateTime))
            }
        }
    }

    /**
     * Play and pause events fire only when the paused state flips; after play, waiting follows at
     * once if ExoPlayer is not yet playing, for example while buffering or with play deferred by
     * rendering.
     */
    internal fun updatePausedState() {
        val prevPaused = lastPaused
        val currentPaused = isPaused
        if (prevPaused != currentPaused) {
            lastPaused = currentPaused
            if (currentPaused) {
                dispatchEvent(PauseEvent2(Date(), currentTime))
            } else {
                dispatchEvent(PlayEvent2(Date(), currentTime))
                if (!isPaused && !isEnded && exoplayer.playerError == null && !exoplayer.isPlaying) {
                    bandwidthMeter.reset()
                    dispatchEvent(WaitingEvent2(Date(), currentTime))
                }
            }
        }
    }

    /**
     * Falling behind the live window is recovered without an error event: the played range is
     * closed, ExoPlayer seeks to its default position and prepares again. Other errors become a
     * ValsaFenException, stored for the error property and dispatched.
     */
    private fun handleError(error: PlaybackException) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            val playedRanges = computePlayedRanges(exoplayer.isPlaying)
            _played = playedRanges
            exoplayer.seekToDefaultPosition()
            exoplayer.prepare()
            return
        }
        val message = if (error is ExoPlaybackException) {
            when (error.type) {
                // Renderer errors read as "Decode error" plus the first line of the cause's
                // message, when there is one.
                ExoPlaybackException.TYPE_RENDERER -> {
                    buildString {
                        append("Decode error")
                        error.cause?.message?.let {
                            append(": ").append(it.substringBefore('\n'))
                        }
                    }
                }

                else -> error.message
            } ?: error.message ?: "Unknown error"
        } else {
            error.message ?: "Unknown error"
        }
        val berror = ValsaFenException(ErrorMapper.fromExoErrorCode(error.errorCode), message, error)
        _error = berror

        dispatchEvent(ErrorEvent2(Date(), berror))
    }

    override val videoWidth: Int
        get() = exoplayer.videoSize.width

    override val videoHeight: Int
        get() = exoplayer.videoSize.height

    inner class Media3AnalyticsListener : AnalyticsListener {

        /**
         * A format for the playing period updates the active quality at once; one for a period
         * read ahead is parked until onTracksChanged reports that period current. DRM init data in
         * the format feeds encrypted events.
         */
        override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
            if (eventTime.mediaPeriodId == eventTime.currentMediaPeriodId) {
                updateActiveAudioFormat(format)
                readingAudioFormat.remove(eventTime.mediaPeriodId)
            } else {
                eventTime.mediaPeriodId?.let { readingAudioFormat.put(it, format) }
            }

            val drmInitData = format.drmInitData
            if (drmInitData != null) {
                handleDrmInitData(drmInitData)
            }
        }

        override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
            if (eventTime.mediaPeriodId == eventTime.currentMediaPeriodId) {
                updateActiveVideoFormat(format)
                readingVideoFormat.remove(eventTime.mediaPeriodId)
            } else {
                eventTime.mediaPeriodId?.let { readingVideoFormat.put(it, format) }
            }

            val drmInitData = format.drmInitData
            if (drmInitData != null) {
                handleDrmInitData(drmInitData)
            }
        }

        /**
         * Order matters: new tracks are added before vanished ones are pruned, rendering is
         * confirmed, and parked formats are applied last, once adapters for the new groups exist.
         */
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            updateTracks(tracks)
            pruneTracks(tracks)
            finishEnableRendering()
            readingVideoFormat.remove(eventTime.currentMediaPeriodId)?.let(::updateActiveVideoFormat)
            readingAudioFormat.remove(eventTime.currentMediaPeriodId)?.let(::updateActiveAudioFormat)
        }

        override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {
            // Only sessions that open already holding keys count as success here; key loads and
            // restores report through the two callbacks below.
            if (state == DrmSession.STATE_OPENED_WITH_KEYS) {
                dispatchEvent(
                    ContentProtectionSuccessEvent(
                        PlayerEventTypes.CONTENTPROTECTIONSUCCESS,
                        Date(),
                        ""
                    )
                )
            }
        }

        override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
            dispatchEvent(
                ContentProtectionSuccessEvent(
                    PlayerEventTypes.CONTENTPROTECTIONSUCCESS,
                    Date(),
                    ""
                )
            )
        }

        override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
            dispatchEvent(
                ContentProtectionSuccessEvent(
                    PlayerEventTypes.CONTENTPROTECTIONSUCCESS,
                    Date(),
                    ""
                )
            )
        }

        override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
            // The exception becomes a Media3 error code through DrmUtil, with a different source
            // argument for license callback exceptions, and then an ErrorCode; it is dispatched as
            // a content protection error, not through handleError.
            val code = DrmUtil.getErrorCodeForMediaDrmException(error, if (error is MediaDrmCallbackException) 2 else 1)
            handleContentProtectionError(ErrorMapper.fromExoErrorCode(code), error)
        }
    }

    /**
     * Acts once per enable request, on the first tracks change after rendering is switched on. It
     * reruns the ready-state, progress and ended checks that suspension masked, then starts a
     * deferred play.
     */
    private fun finishEnableRendering() {
        if (enableRenderingRequested && renderingEnabled) {
            enableRenderingRequested = false
            // With renderingEnabled true and the request cleared, suspension must be over; check
            // throws IllegalStateException otherwise.
            check (!isRenderingSuspended())
            updateReadyState()

            // manually dispatch buffered progress event
            val bufferedPosition = if (isRenderingSuspended()) 0L else exoplayer.bufferedPosition
            if ((lastBufferedPosition - bufferedPosition).absoluteValue > 100) {
                lastBufferedPosition = bufferedPosition
                dispatchEvent(ProgressEvent(PlayerEventTypes.PROGRESS, Date(), currentTime))
            }

            if (isEnded) {
                pause()
                dispatchEvent(EndedEvent(Date(), currentTime))
            }
            if (playWhenRendering) {
                playWhenRendering = false
                exoplayer.play()
            }
        }
    }

    /**
     * Same batching as the hand-written try/finally blocks: nested calls push parameters only when
     * the outermost block ends, even if the block throws.
     */
    internal inline fun mutateTrackSelection(block: () -> Unit) {
        try {
            pendingTrackSelectionMutations++
            block()
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    /**
     * Rebuilds the parameters from the current ones each time: clears overrides of all seven
     * types, then applies disabled types, text flags, bitrate cap, overrides, languages and ABR
     * strategy. Calls inside a batch return without doing anything.
     */
    internal fun updateTrackSelection() {
        if (pendingTrackSelectionMutations > 0) {
            return
        }
        val prev = exoplayer.trackSelectionParameters
        val builder = CacheTrackSelector.CacheTrackParameters.CacheTrackParametersBuilder(prev)
        builder.setTunnelingEnabled(config.isTunnelingEnabled())
        builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
        builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
        builder.clearOverridesOfType(C.TRACK_TYPE_METADATA)
        builder.clearOverridesOfType(C.TRACK_TYPE_IMAGE)
        builder.clearOverridesOfType(10001)
        builder.clearOverridesOfType(10002)
        builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, !renderingEnabled || !audioEnabled)
        builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, !renderingEnabled || !videoEnabled)
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !renderingEnabled)
        builder.setTrackTypeDisabled(C.TRACK_TYPE_METADATA, !renderingEnabled)
        builder.setTrackTypeDisabled(10001, !renderingEnabled || !chapterEnabled)
        builder.setTrackTypeDisabled(10002, !renderingEnabled || !thumbnailEnabled)
        // The image type is disabled for selection in every case.
        builder.setTrackTypeDisabled(C.TRACK_TYPE_IMAGE, true)
        // when text is disabled, only forced text tracks may still be selected
        builder.setIgnoredTextSelectionFlags(if (textEnabled) 0 else C.SELECTION_FLAG_FORCED.inv())

        maxBitrate?.let {
            builder.setMaxAudioBitrate(it.toInt())
            builder.setMaxVideoBitrate(it.toInt())
        }

        // Overrides are applied only with rendering on, so a metadata-only preparation ignores
        // them while the fields keep them for later.
        if (renderingEnabled) {
            audioSelectionOverride?.let { builder.setOverrideForType(it) }
            videoSelectionOverride?.let { builder.setOverrideForType(it) }
            textSelectionOverride?.let { builder.setOverrideForType(it) }
            chapterSelectionOverride?.let { builder.addOverride(it) }
            thumbnailSelectionOverride?.let { builder.addOverride(it) }
            metadataSelectionOverrides.forEach { builder.addOverride(it) }
        }

        // Example: no cache languages and an audio override whose first format is "nl" make "nl"
        // preferred; without an override the preference is cleared.
        if (preferredAudioLanguages.isEmpty()) {
            builder.setPreferredAudioLanguage(audioSelectionOverride?.getFirstFormat()?.language)
        } else {
            builder.setPreferredAudioLanguages(*preferredAudioLanguages)
        }
        if (preferredTextLanguages.isEmpty()) {
            builder.setPreferredTextLanguage(textSelectionOverride?.getFirstFormat()?.language)
        } else {
            builder.setPreferredTextLanguages(*preferredTextLanguages)
        }
        builder.setAbrStrategy(abr.abrStrategy)

        exoplayer.trackSelectionParameters = builder.build()
    }

    /**
     * Fires only for init data that differs from the last one and has a scheme type and at least
     * one entry; each entry with data gives one encrypted event with base64 data without line
     * breaks. The last init data is recorded even if every entry lacks data.
     */
    private fun handleDrmInitData(drmInitData: DrmInitData) {
        if (drmInitData != lastDrmInitData && drmInitData.schemeDataCount != 0 && drmInitData.schemeType != null) {
            lastDrmInitData = drmInitData
            val schemeType = drmInitData.schemeType
            for (i in 0 until drmInitData.schemeDataCount) {
                val drmSchemeData = drmInitData[i].data
                if (drmSchemeData == null) {
                    continue
                }
                val emeInitData = Base64.encodeToString(drmSchemeData, Base64.NO_WRAP)
                dispatchEvent(EncryptedEvent(PlayerEventTypes.ENCRYPTED, Date(), currentTime, schemeType, emeInitData))
            }
        }
    }

    private fun handleContentProtectionError(code: ErrorCode, cause: Exception) {
        // A cause without a message throws IllegalStateException here instead of dispatching an
        // event.
        val error = ContentProtectionException(code, cause.message
            ?: throw IllegalStateException("Required value was null."), cause)

        dispatchEvent(ContentProtectionErrorInternalEvent(PlayerEventTypes.CONTENTPROTECTIONERROR, Date(), error))
    }

    /**
     * Posted on scope; the first text track whose format equals the given one is marked as error
     * and disabled, and no match changes nothing.
     */
    internal fun errorTextTrack(trackFormat: Format) :Job = scope.launch {
        val textTrackAdapter: TextTrackAdapter? = textTrackMap.values.firstOrNull({
            trackAdapter ->
            trackAdapter.format == trackFormat
        });
        if (textTrackAdapter != null) {
            val textTrack = textTrackAdapter.track
            textTrack.readyState = TextTrackReadyState.ERROR
            textTrack.mode = TextTrackMode.DISABLED
        }
    }

    fun getAudioSelectionOverride(): TrackSelectionOverride? {
        return audioSelectionOverride
    }

    /**
     * Every setter below wraps its assignment in a batch, so each call pushes all parameters at
     * once, or waits for the outer batch when called inside one.
     */
    fun setAudioSelectionOverride(audioSelectionOverride: TrackSelectionOverride?) {
        try {
            pendingTrackSelectionMutations++
            this.audioSelectionOverride = audioSelectionOverride
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getVideoSelectionOverride(): TrackSelectionOverride? {
        return videoSelectionOverride
    }

    fun setVideoSelectionOverride(videoSelectionOverride: TrackSelectionOverride?) {
        try {
            pendingTrackSelectionMutations++
            this.videoSelectionOverride = videoSelectionOverride
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getTextSelectionOverride(): TrackSelectionOverride? {
        return textSelectionOverride
    }

    fun setTextSelectionOverride(textSelectionOverride: TrackSelectionOverride?) {
        try {
            pendingTrackSelectionMutations++
            this.textSelectionOverride = textSelectionOverride
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getChapterSelectionOverride(): TrackSelectionOverride? {
        return chapterSelectionOverride
    }

    fun setChapterSelectionOverride(chapterSelectionOverride: TrackSelectionOverride?) {
        try {
            pendingTrackSelectionMutations++
            this.chapterSelectionOverride = chapterSelectionOverride
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getThumbnailSelectionOverride(): TrackSelectionOverride? {
        return thumbnailSelectionOverride
    }

    fun setThumbnailSelectionOverride(value: TrackSelectionOverride?) {
        try {
            pendingTrackSelectionMutations++
            thumbnailSelectionOverride = value
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getAudioEnabled(): Boolean {
        return audioEnabled
    }

    fun setAudioEnabled(audioEnabled: Boolean) {
        try {
            pendingTrackSelectionMutations++
            this.audioEnabled = audioEnabled
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getVideoEnabled(): Boolean {
        return videoEnabled
    }

    fun setVideoEnabled(videoEnabled: Boolean) {
        try {
            pendingTrackSelectionMutations++
            this.videoEnabled = videoEnabled
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getTextEnabled(): Boolean {
        return textEnabled
    }

    fun setTextEnabled(textEnabled: Boolean) {
        try {
            pendingTrackSelectionMutations++
            this.textEnabled = textEnabled
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getChapterEnabled(): Boolean {
        return chapterEnabled
    }

    fun setChapterEnabled(chapterEnabled: Boolean) {
        try {
            pendingTrackSelectionMutations++
            this.chapterEnabled = chapterEnabled
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    fun getThumbnailEnabled(): Boolean {
        return thumbnailEnabled
    }

    fun setThumbnailEnabled(value: Boolean) {
        try {
            pendingTrackSelectionMutations++
            thumbnailEnabled = value
        } finally {
            pendingTrackSelectionMutations--
            updateTrackSelection()
        }
    }

    /**
     * Each override must target a metadata group, else require throws IllegalArgumentException;
     * the finally block still pushes overrides added before the failure. A group keeps at most one
     * override, replaced only when different, and groups missing from the list keep theirs.
     */
    fun updateMetadataTrackSelections(metadataOverrides: List<TrackSelectionOverride>) {
        try {
            pendingTrackSelectionMutations++
            for (override in metadataOverrides) {
                require(override.mediaTrackGroup.type == C.TRACK_TYPE_METADATA)
                val old = metadataSelectionOverrides.firstOrNull { it.mediaTrackGroup == override.mediaTrackGroup }
                if (old != override) {
                    old?.let { metadataSelectionOverrides.remove(it) }
                    metadataSelectionOverrides.add(override)
                }
            }
        } finally {
            pendingTrackSelectionMutations--
            this.updateTrackSelection()
        }
    }

    /**
     * Setting the value reruns updatePreload immediately, so switching to METADATA or AUTO with a
     * source prepares it.
     */
    override var preload: PreloadType = PreloadType.NONE
        set(preload) {
            field = preload
            updatePreload()
        }

    /**
     * Wall-clock window start plus the ExoPlayer position, without the window offset: a window
     * start W and position 5000 ms give W + 5000. Setting stores the date as pending; with a known
     * window start it clears the pending value, enables rendering, prepares and seeks to the date
     * minus the start, clamped at 0. Setting null clears the pending value.
     */
    override var currentProgramDateTime: Date?
        get() {
            // the window start time is only known for a non-placeholder window
            val windowStartTimeMs = if (!window.isPlaceholder) window.windowStartTimeMs.takeIf { it != C.TIME_UNSET } else null
            return windowStartTimeMs?.let { startTimeMs ->
                Date(exoplayer.currentPosition + startTimeMs)
            }
        }
        set(currentProgramDateTime) {
            seekWhenReadyProgramDateTime = currentProgramDateTime
            currentProgramDateTime?.also { date ->
                val absoluteTime = date.time
                val windowStartTimeMs = if (!window.isPlaceholder) window.windowStartTimeMs.takeIf { it != C.TIME_UNSET } else null
                windowStartTimeMs?.also { absoluteStartTime ->
                    seekWhenReadyProgramDateTime = null
                    // Example: 30000 ms after the window start seeks to 30000; a date before the
                    // start seeks to 0.
                    val offset = (absoluteTime - absoluteStartTime)
                    val roundedTime = offset.coerceAtLeast(0L)
                    if (!renderingEnabled) {
                        enableRenderingRequested = true
                        try {
                            pendingTrackSelectionMutations++
                            renderingEnabled = true
                        } finally {
                            pendingTrackSelectionMutations--
                            updateTrackSelection()
                        }
                    }
                    prepareIfIdle()
                    exoplayer.seekTo(roundedTime)
                }
            }
        }

    /**
     * Getter: ExoPlayer position plus window offset, in seconds.
     */
    override var currentTime: Double
        get() {
            val currentTime = exoplayer.currentPosition + windowAbsolutePositionMs
            return currentTime.milliseconds.toDouble(DurationUnit.SECONDS)
        }
        set(currentTime) {
            // Closes the played range, maps infinity to 0 for finite durations, clips to seekable
            // and subtracts the window offset. Example: seekable [60, 90], offset 60000, request
            // 75 gives seekTo(15000); a non-finite result seeks with C.TIME_UNSET.
            var newTime = currentTime
            _played = computePlayedRanges(exoplayer.isPlaying)
            if (newTime.isInfinite() && duration.isFinite()) {
                newTime = 0.0
            }
            if (seekable.isNotEmpty()) {
                newTime = seekable.clipToNearest(newTime)
            }
            val positionMs = if (newTime.isFinite()) (newTime.seconds.inWholeMilliseconds - windowAbsolutePositionMs) else C.TIME_UNSET
            if (!renderingEnabled) {
                enableRenderingRequested = true
                try {
                    pendingTrackSelectionMutations++
                    renderingEnabled = true
                } finally {
                    pendingTrackSelectionMutations--
                    updateTrackSelection()
                }
            }
            prepareIfIdle()
            exoplayer.seekTo(positionMs)
        }

    /**
     * Moves to the next playlist item and removes index 0, clearing the pause-at-end flag; without
     * a next item nothing happens. Pause-at-end stays on for later items.
     */
    override fun switchToPreloaded() {
        if (exoplayer.hasNextMediaItem()) {
            isPausedAfterEnd = false
            exoplayer.seekToNextMediaItem()
            exoplayer.removeMediaItem(0)
        }
    }

    object Media3PlayerFactory : ContentPlayerFactory {
        /**
         * Decides by the first typed source, with its type given or guessed from the URL; without
         * typed sources the answer is false.
         */
        override fun canPlaySource(source: SourceDescription): Boolean {
            val sourceValue = source.sources.firstOrNull() ?: return false
            val sourceType = sourceValue.type ?: SourceTypeGuesser.guessSourceTypeFromUrl(sourceValue.src)
            return when (sourceType) {
                SourceType.HLS,
                SourceType.DASH,
                SourceType.HLSX,
                SourceType.MP4,
                SourceType.M4A,
                SourceType.MP3,
                SourceType.MKV,
                SourceType.AAC,
                SourceType.WAV,
                SourceType.HESP,
                -> true

                SourceType.THEOLIVE,
                SourceType.MILLICAST,
                -> false
            }
        }

        override fun createPlayer(
            context: Context,
            viewsHolder: ViewsHolder,
            config: ValsaFenConfig,
            lifecycleManager: LifecycleManager,
            network: NetworkClient
        ): ContentPlayer {
            // The content protection init provider comes from the shared global instance; the
            // lifecycle manager is not passed on.
            return Media3ContentPlayer(context, viewsHolder, config, network, ValsaFenGlobalImpl.getSharedInstance(context).contentProtectionIntegrationInitProvider)
        }

        override val contentPlayerType: ContentPlayerType
            get() = ContentPlayerType.MEDIA3
    }

    /**
     * Reacts only to this class's tag, attaching or detaching the event logger through scope.
     */
    inner class Media3LogTagListener(val listener: Media3Logger) : TagEnabledListener {
        override fun onTagEnabled(tag: String) {
            if (tag == TAG) {
                scope.launch {
                    exoplayer.addAnalyticsListener(listener)
                }
            }
        }

        override fun onTagDisabled(tag: String) {
            if (tag == TAG) {
                scope.launch {
                    exoplayer.removeAnalyticsListener(listener)
                }
            }
        }
    }

    /**
     * Each message goes to logcat and to Logger2's listeners; the tag check drops messages logged
     * after the tag is disabled but before the posted removal runs.
     */
    inner class Media3Logger : EventLogger(TAG) {
        override fun logd(msg: String) {
            if (Logger2.isTagEnabled(TAG)) {
                Log.d(TAG, msg)
                Logger2.dispatchLog(Log.DEBUG, TAG, msg)
            }
        }

        override fun loge(msg: String) {
            if (Logger2.isTagEnabled(TAG)) {
                Log.e(TAG, msg)
                Logger2.dispatchLog(Log.ERROR, TAG, msg)
            }
        }
    }
}
