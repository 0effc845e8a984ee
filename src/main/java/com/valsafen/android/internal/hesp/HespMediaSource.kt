/*
 * Plays a HESP stream as a media3 media source by loading one manifest, syncing a clock with the
 * time server the manifest names, and publishing HespTimeline objects built from both.
 * prepareSourceInternal starts the manifest load on a Loader and a coroutine loop on the current
 * thread's looper. onLoadCompleted stores the manifest and then, on the same scope, creates the
 * clock and the ServerLiveOffsetTracker. The loop publishes a timeline only once both manifest and
 * latencyCalculator exist. createPeriod hands these shared objects to a HespMediaPeriod, so it
 * must only be called after the clock sync has finished.
 */
package com.valsafen.android.internal.hesp

import android.net.Uri
import android.os.Looper
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.internal.player.media3.DataSpecMetadata
import com.valsafen.android.internal.player.media3.TypedSourceBundle
import com.valsafen.android.internal.util.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlinx.coroutines.android.asCoroutineDispatcher
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class HespMediaSource(
    private val manifestUri: Uri,
    private val mediaItem: MediaItem,
    private val dataSourceFactory: DataSource.Factory,
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    private val drmSessionManager: DrmSessionManager,
) : BaseMediaSource(), MediaSource, Loader.Callback<ParsingLoadable<HespManifest>> {

    /**
     * Built with a null period id, so the manifest load events it reports belong to the source as
     * a whole, not to a period.
     */
    private val eventDispatcher: MediaSourceEventListener.EventDispatcher = createEventDispatcher(null)
    private var loader: Loader? = null
    private var scope: CoroutineScope? = null
    private var mediaTransferListener: TransferListener? = null

    internal var latencyCalculator: ServerLiveOffsetTracker? = null
    internal var manifest: HespManifest? = null
    private var clock: Clock? = null

    /**
     * Read once at construction from the media item's metadata extras; construction throws if
     * those extras are absent.
     */
    private val typedSource: TypedSource =
        mediaItem.mediaMetadata.extras?.let { TypedSourceBundle.fromBundle(it).typedSource }!!

    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        // Shadows the source-level dispatcher so that this period's events carry its own period
        // id.
        val eventDispatcher = createEventDispatcher(id)
        val drmEventDispatcher = createDrmEventDispatcher(id)
        val manifest = this.manifest!! // force unwrap here
        // Only the first presentation is played; an empty list throws here, and so does any
        // element that is not a Presentation.
        val presentation = manifest.presentations[0] as Presentation
        return HespMediaPeriod(
            presentation = presentation,
            typedSource = typedSource,
            loader = loader!!, // force unwrap here
            allocator = allocator,
            dataSourceFactory = dataSourceFactory,
            drmSessionManager = drmSessionManager,
            drmEventDispatcher = drmEventDispatcher,
            loadErrorHandlingPolicy = loadErrorHandlingPolicy,
            mediaSourceEventDispatcher = eventDispatcher,
            clock = clock!!,
            latencyCalculator = latencyCalculator!!,
            transferListener = mediaTransferListener!!
        )
    }

    override fun getMediaItem(): MediaItem {
        return mediaItem
    }

    override fun maybeThrowSourceInfoRefreshError() {
        loader?.maybeThrowError()
    }

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        // The scope's dispatcher runs on this thread's looper, which is also where Loader delivers
        // its callbacks. Manifest, clock and latencyCalculator are therefore read and written on
        // one thread.
        val handler = Util.createHandlerForCurrentLooper()
        scope = CoroutineScope(handler.asCoroutineDispatcher())

        this.mediaTransferListener = mediaTransferListener

        // Requires a looper on the calling thread; the DRM manager is bound to it and prepared
        // before any period can request sessions.
        drmSessionManager.setPlayer(Looper.myLooper()!!, playerId)
        drmSessionManager.prepare()

        val newLoader = Loader("HespMediaSource")
        loader = newLoader

        val parser = HespManifestParser()
        val dataSource = dataSourceFactory.createDataSource()
        val dataSpec = DataSpec.Builder()
            .setUri(manifestUri)
            .setCustomData(DataSpecMetadata(C.DATA_TYPE_MANIFEST))
            .build()
        if (newLoader.hasFatalError()) {
            return
        }

        val loadable = ParsingLoadable(
            dataSource,
            dataSpec,
            C.DATA_TYPE_MANIFEST,
            parser
        )

        // The message is built and sent only when the tag is enabled; 4 and 5 match Android's INFO
        // and WARN priorities.
        if (Logger2.isTagEnabled("THEO_HESP")) {
            val message = "Loading manifest: $manifestUri"
            Log.i("THEO_HESP", message)
            Logger2.dispatchLog(4, "THEO_HESP", message)
        }
        // The returned start time is passed to loadStarted below; the retry count comes from the
        // policy for the manifest data type.
        val startElapsedMs = newLoader.startLoading(
            loadable,
            this,
            loadErrorHandlingPolicy.getMinimumLoadableRetryCount(loadable.type),
        )

        // The first pass runs right away, usually before the manifest has arrived, and the loop
        // then repeats every MANIFEST_REFRESH_INTERVAL until the scope is cancelled. Each pass
        // rebuilds the timeline from the stored manifest and the tracker; it does not fetch the
        // manifest again.
        scope?.launch {
            while (isActive) {
                // Attempt to refresh source info if manifest and latencyCalculator is available
                if (manifest != null && latencyCalculator != null) {
                    // A failed construction is logged and skipped, so one bad pass does not stop
                    // the loop; the next pass tries again a second later.
                    val newTimeline = try {
                        HespTimeline(
                            mediaItem,
                            manifest!!,
                            latencyCalculator!!
                        )
                    } catch (ex: Exception) {
                        if (Logger2.isTagEnabled("THEO_HESP")) {
                            val message = "Timeline construction failed: ${ex.message}"
                            Log.w("THEO_HESP", message)
                            Logger2.dispatchLog(5, "THEO_HESP", message)
                        }
                        null
                    }
                    if (newTimeline != null) {
                        refreshSourceInfo(newTimeline)
                    }
                }

                delay(HespConstants2.MANIFEST_REFRESH_INTERVAL)
            }
        }

        // Reported after startLoading so that the event carries the loader's real start time and
        // task id.
        eventDispatcher.loadStarted(
            LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, startElapsedMs),
            loadable.type,
        )
    }

    /**
     * The cast holds because createPeriod only returns HespMediaPeriod instances.
     */
    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        (mediaPeriod as HespMediaPeriod).release()
    }

    override fun releaseSourceInternal() {
        // The scope is cancelled first, so neither the refresh loop nor a pending clock sync can
        // run after the manifest is cleared below.
        scope?.cancel()
        loader?.release()
        loader = null

        manifest = null
        drmSessionManager.release()
    }

    override fun onLoadCanceled(
        loadable: ParsingLoadable<HespManifest>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
        val loadEventInfo = LoadEventInfo(
            loadable.loadTaskId,
            loadable.dataSpec,
            loadable.uri,
            loadable.responseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            loadable.bytesLoaded(),
        )
        // The policy is told the task is over before listeners see the cancel, as in the completed
        // and error paths.
        loadErrorHandlingPolicy.onLoadTaskConcluded(loadable.loadTaskId)
        eventDispatcher.loadCanceled(loadEventInfo, loadable.type)
    }

    override fun onLoadCompleted(
        loadable: ParsingLoadable<HespManifest>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long
    ) {
        val loadEventInfo = LoadEventInfo(
            loadable.loadTaskId,
            loadable.dataSpec,
            loadable.uri,
            loadable.responseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            loadable.bytesLoaded(),
        )
        loadErrorHandlingPolicy.onLoadTaskConcluded(loadable.loadTaskId)
        eventDispatcher.loadCompleted(loadEventInfo, loadable.type)

        // Stored before the clock sync is launched; the sync coroutine and the refresh loop both
        // read this field.
        this.manifest = loadable.result
        if (Logger2.isTagEnabled("THEO_HESP")) {
            val message =
                "Manifest loaded in ${loadDurationMs}ms (${loadable.bytesLoaded()} bytes), presentations=${manifest!!.presentations.size}"
            Log.i("THEO_HESP", message)
            Logger2.dispatchLog(4, "THEO_HESP", message)
        }

        // Clock sync
        val timeServerUrl = manifest!!.timeSource.url
        if (Logger2.isTagEnabled("THEO_HESP")) {
            val message = "Syncing clock with time server: $timeServerUrl"
            Log.i("THEO_HESP", message)
            Logger2.dispatchLog(4, "THEO_HESP", message)
        }
        // The clock is synced on the scope, so this thread is not held while the time server
        // answers. The clock is set before serverOffset is read below, and the refresh loop waits
        // until latencyCalculator is set after it.
        scope?.launch {
            // If the sync throws, the coroutine ends with clock and latencyCalculator still unset.
            // The refresh loop then keeps skipping, and no timeline is published.
            val newClock = try {
                Clock.create(timeServerUrl)
            } catch (ex: Exception) {
                if (Logger2.isTagEnabled("THEO_HESP")) {
                    val message = "Clock sync failed: ${ex.message}"
                    Log.w("THEO_HESP", message)
                    Logger2.dispatchLog(5, "THEO_HESP", message)
                }
                return@launch
            }
            clock = newClock
            if (Logger2.isTagEnabled("THEO_HESP")) {
                val message = "Clock synced, serverOffset=${clock!!.serverOffset}"
                Log.i("THEO_HESP", message)
                Logger2.dispatchLog(4, "THEO_HESP", message)
            }

            // Create latency calculator
            latencyCalculator = ServerLiveOffsetTracker()
            // Set latencyCalculator reference point
            val latencyCalculatorReferenceTime: Duration =
                manifest!!.fullActivePresentation().currentTime.toNumber().seconds

            // Local wall-clock time at which the manifest was created, shifted by the server
            // offset. For example, a creation date of 1,000,000 ms and a serverOffset of 250 ms
            // give 1,000,250 ms.
            val actualLatencyCalculatorReferenceTime: Duration =
                clock!!.serverOffset + manifest!!.creationDateAsDate().time.milliseconds
            // Pairs that local absolute time with the presentation's current media time from the
            // manifest, read in seconds (for example 12.5 becomes 12.5 s). This pair is the
            // tracker's single reference point.
            latencyCalculator!!.setLocalAbsoluteTimeAndServerMediaTimeManifestReference(
                actualLatencyCalculatorReferenceTime,
                latencyCalculatorReferenceTime,
            )

            // Update timeline to match refreshed manifest
            refreshSourceInfo(HespTimeline(mediaItem, manifest!!, latencyCalculator!!))
        }

    }

    override fun onLoadError(
        loadable: ParsingLoadable<HespManifest>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        // The same event info is used both for the policy's retry decision and for the error event
        // sent to listeners.
        val loadEventInfo = LoadEventInfo(
            loadable.loadTaskId,
            loadable.dataSpec,
            loadable.uri,
            loadable.responseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            loadable.bytesLoaded(),
        )
        val mediaLoadData = MediaLoadData(loadable.type)

        val retryDelayMs = loadErrorHandlingPolicy.getRetryDelayMsFor(
            LoadErrorHandlingPolicy.LoadErrorInfo(
                loadEventInfo,
                mediaLoadData,
                error,
                errorCount,
            )
        )
        // C.TIME_UNSET from the policy means give up. Any other value retries after that many
        // milliseconds without resetting errorCount, so later calls see a growing count.
        val loadErrorAction =
            if (retryDelayMs == C.TIME_UNSET) Loader.DONT_RETRY else Loader.createRetryAction(
                false,
                retryDelayMs
            )
        val isRetry = loadErrorAction.isRetry
        // The final flag is true only when no retry follows, marking this error as the end of the
        // load.
        eventDispatcher.loadError(
            loadEventInfo,
            loadable.type,
            error,
            !isRetry,
        )
        // A retried load is still the same task, so the policy is told it concluded only when the
        // loader stops retrying.
        if (!isRetry) {
            loadErrorHandlingPolicy.onLoadTaskConcluded(loadable.loadTaskId)
        }
        return loadErrorAction
    }

    /**
     * Only CONTENT_TYPE_OTHER is reported as supported.
     */
    class Factory(private val dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        override fun getSupportedTypes(): IntArray {
            return intArrayOf(C.CONTENT_TYPE_OTHER)
        }

        /**
         * Requires the media item to have a local configuration, whose uri becomes the manifest
         * address. The policy and DRM provider are read now, so a setter only affects sources
         * created after it is called.
         */
        override fun createMediaSource(mediaItem: MediaItem): MediaSource {
            return HespMediaSource(
                manifestUri = mediaItem.localConfiguration!!.uri,
                mediaItem = mediaItem,
                dataSourceFactory = dataSourceFactory,
                loadErrorHandlingPolicy = loadErrorHandlingPolicy,
                drmSessionManager = drmSessionManagerProvider.get(mediaItem)
            )
        }

        private var loadErrorHandlingPolicy: LoadErrorHandlingPolicy =
            DefaultLoadErrorHandlingPolicy()

        /**
         * Returns the factory itself so calls can be chained.
         */
        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
            return this
        }

        private var drmSessionManagerProvider: DrmSessionManagerProvider =
            DefaultDrmSessionManagerProvider()

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory {
            this.drmSessionManagerProvider = drmSessionManagerProvider
            return this
        }


    }

}
