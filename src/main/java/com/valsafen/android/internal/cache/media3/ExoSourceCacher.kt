/*
 * Caches one media source for offline playback by turning it into a Media3 download request,
 * handing that request to a shared download manager, and converting the manager's callbacks into
 * caching events. init stores the source and parameters and starts prepare in the background.
 * prepare resolves the manifest with a DownloadHelper, records the duration and the first format
 * that carries DRM data, then either adopts a stored download with the same id or saves a new
 * request. start, pause and removeFiles all wait for that preparation to finish. Download
 * callbacks update the shared request and download fields, drive a 100 ms progress poll and map
 * states to statuses, and every listener event is posted on the main dispatcher.
 */
package com.valsafen.android.internal.cache.media3

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.cache.CacheStorageType
import com.valsafen.android.api.cache.CachingParameters
import com.valsafen.android.api.cache.CachingTaskError
import com.valsafen.android.api.cache.CachingTaskStatus
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.LicenseType
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.cache.CacheAmount
import com.valsafen.android.internal.cache.OfflineKeyStore
import com.valsafen.android.internal.cache.SourceCacher
import com.valsafen.android.internal.cache.SourceCacherFactory
import com.valsafen.android.internal.drm.DrmKeyUtils
import com.valsafen.android.internal.drm.DrmSessionProvider
import com.valsafen.android.internal.global.ValsaFenGlobalImpl
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.ContentPlayerType
import com.valsafen.android.internal.player.media3.TheoMediaSourceFactory
import com.valsafen.android.internal.player.media3.TypedSourceBundle
import com.valsafen.android.internal.player.media3.getAsExoMimeType
import com.valsafen.android.internal.timerange.TimeRange
import com.valsafen.android.internal.timerange.TimeRangeList
import com.valsafen.android.internal.upstream.NetworkRetryPolicy
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.SourceTypeGuesser
import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives callbacks for every download the shared manager holds, so each callback first checks
 * that the request id matches this task's id.
 */
@OptIn(UnstableApi::class)
internal class ExoSourceCacher(private val context: Context, network: NetworkClient) : SourceCacher,
    ExoDownloadManager.Listener {
    private val downloadManager =
        ExoCacheProvider.getDownloadManager(context, network)

    /**
     * The three lazy factories depend on each other: mediaSourceFactory reads the other two, so
     * the first call to createMediaSource in prepare builds all three.
     */
    private val dataSourceFactory by lazy { createCacheDataSourceFactory(network) }
    internal val drmSessionManagerProvider by lazy { createDrmSessionManager(network) }
    private val mediaSourceFactory by lazy { createMediaSourceFactory() }

    /**
     * Set by prepare. It stays null until then, and in that case cacheLicenseInternal returns
     * without fetching a license.
     */
    private var formatWithDrmInitData: Format? = null
    private var licenseJob: Job? = null
    private var progressJob: Job? = null
    private lateinit var amount: CacheAmount
    private lateinit var source: SourceDescription
    private lateinit var typedSource: TypedSource
    private lateinit var parameters: CachingParameters

    /**
     * Length in seconds, or -1.0 until prepare reads a manifest that states a duration.
     */
    override var duration = -1.0
        private set

    private var request: DownloadRequest? = null
    private var download: Download? = null

    /**
     * Holds the previous status so that onDownloadChanged fires the extra onProgress only on the
     * transition into DONE.
     */
    private var lastStatus = CachingTaskStatus.IDLE;

    private val exceptionHandler: CoroutineExceptionHandler = CacheExceptionHandler(this)

    private val superVisorJob = SupervisorJob()

    /**
     * Uses a supervisor job, so one failing child coroutine does not cancel its siblings. Failures
     * from launched children go to CacheExceptionHandler.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + superVisorJob + exceptionHandler)

    private lateinit var id: String
    internal lateinit var prepareJob: Deferred<Unit>

    private var eventsListener: SourceCacher.EventsListener? = null

    override fun setEventsListener(eventsListener: SourceCacher.EventsListener) {
        this.eventsListener = eventsListener
    }

    /**
     * Must run before any other call, because it sets the lateinit fields that every other method
     * reads.
     */
    override fun init(id: String, source: SourceDescription, parameters: CachingParameters) {
        this.id = id
        this.source = source
        this.parameters = parameters
        // Only the first entry of source.sources is cached. An empty list makes checkNotNull
        // throw.
        this.typedSource =
            checkNotNull(source.sources.firstOrNull())
        this.amount = CacheAmount.parse(parameters.amount)

        prepareJob = scope.async {
            prepare()
        }
    }

    override val bytes: Double
        get() = when (val contentLength = download?.contentLength) {
            // A missing download or an unknown length is reported as -1.0 rather than 0.
            null, C.LENGTH_UNSET.toLong() -> -1.0
            else -> contentLength.toDouble()
        }

    override val bytesCached: Double
        get() = download?.bytesDownloaded?.toDouble() ?: 0.0

    override val cached: TimeRanges
        get() = secondsCached.takeIf { it != 0.0 }
            ?.let { TimeRangeList(listOf(TimeRange(0.0, it))) }
            ?: TimeRangeList.empty()

    /**
     * Media3 reports the percentage on a 0 to 100 scale, so it is divided down to 0..1. An unset
     * percentage counts as 0.
     */
    override val percentageCached: Double
        get() = download?.percentDownloaded
            ?.takeIf { it != C.PERCENTAGE_UNSET.toFloat() }
            ?.toDouble()
            ?.let { it / 100.0 }
            ?: 0.0

    override val secondsCached: Double
        get() = duration.takeIf { it.absoluteValue <= Double.MAX_VALUE && it >= 0.0 }
            ?.let { it * percentageCached }
            ?: 0.0

    private fun createCacheDataSourceFactory(network: NetworkClient): DefaultDataSource.Factory =
        DefaultDataSource.Factory(
            context,
            ExoCacheProvider.getCacheDataSourceFactory(context, network)
        )

    /**
     * Passes null for the two middle arguments and takes the content protection integrations from
     * the shared global instance.
     */
    private fun createDrmSessionManager(network: NetworkClient): DrmSessionProvider {
        val valsafenGlobal =
            ValsaFenGlobal.getSharedInstance(context) as ValsaFenGlobalImpl
        return DrmSessionProvider(
            network,
            null,
            null,
            valsafenGlobal.contentProtectionIntegrationInitProvider
        )
    }

    private fun createMediaSourceFactory(): TheoMediaSourceFactory =
        TheoMediaSourceFactory(dataSourceFactory).apply {
            setLoadErrorHandlingPolicy(NetworkRetryPolicy())
            setDrmSessionManagerProvider(drmSessionManagerProvider)
        }

    /**
     * Only a Widevine configuration whose license type is PERSISTENT leads to a license fetch. At
     * most one license job runs at a time, so a call made while a job is active is ignored, even a
     * forced one.
     */
    private fun startLicenseJob(drm: DRMConfiguration?, forceStart: Boolean) {
        if (drm == null || drm.widevine?.licenseType != LicenseType.PERSISTENT)
            return

        if (licenseJob == null || licenseJob?.isActive == false) {
            licenseJob = scope.launch {
                cacheLicenseInternal(drm, forceStart)
            }
        }
    }

    /**
     * Returns the key set id that was stored, or null when no DRM format is known, when Widevine
     * init data is absent, or when the DRM session fails. Any other exception propagates to the
     * caller.
     */
    internal suspend fun cacheLicenseInternal(
        drm: DRMConfiguration,
        forced: Boolean
    ): ByteArray? {
        val format = formatWithDrmInitData ?: return null
        val drmInitData = checkNotNull(format.drmInitData)
        if (!DrmKeyUtils.hasNonNullWidevineSchemaData(drmInitData)) {
            if (Logger2.isTagEnabled("THEO_Cache")) {
                val logMessage =
                    "Cannot cache offline DRM license because no DRM init data found in manifest."
                Log.w("THEO_Cache", logMessage)
                Logger2.dispatchLog(Log.WARN, "THEO_Cache", logMessage)
            }
            return null
        }
        // onLicenseStart is sent only after the init data checks pass. The finally block below
        // then guarantees a matching onLicenseEnd.
        eventsListener?.let { listener ->
            scope.launch(Dispatchers.Main) { listener.onLicenseStart() }
        }
        try {
            val keySetId =
                withContext(Dispatchers.IO) {
                    val licenseHelper = drmSessionManagerProvider.createOfflineLicenseHelper(drm)
                    try {
                        // renew an already stored license, otherwise download a new one
                        getOfflineKeySetId()?.let { licenseHelper.renewLicense(it) }
                            ?: licenseHelper.downloadLicense(format)
                    } finally {
                        licenseHelper.release()
                    }
                }

            // The Widevine key ids from the manifest are stored together with the key set id.
            // getOfflineKeySetId later reads them back through the task's DRM data.
            val keyIds = DrmKeyUtils.getKeyIds(drmInitData, C.WIDEVINE_UUID).mapTo(ArrayList()) { it.uuid }
            saveOfflineKeySetId(keySetId, keyIds)
            eventsListener?.let { listener ->
                scope.launch(Dispatchers.Main) {
                    listener.onLicenseCached(
                        keyIds,
                        forced
                    )
                }
            }
            return keySetId
        } catch (e: DrmSession.DrmSessionException) {
            eventsListener?.let { listener ->
                scope.launch(Dispatchers.Main) {
                    listener.onLicenseError(
                        e,
                        forced
                    )
                }
            }
            return null
        } finally {
            eventsListener?.let { listener ->
                scope.launch(Dispatchers.Main) { listener.onLicenseEnd() }
            }
        }
    }

    /**
     * Requires a request to exist, otherwise checkNotNull throws. The request is re-persisted only
     * when the key set id actually changed, which avoids an update for an unchanged renewal.
     */
    private fun saveOfflineKeySetId(keySetId: ByteArray, keyIds: ArrayList<UUID>) {
        val request = checkNotNull(request)
        if (!request.keySetId.contentEquals(keySetId)) {
            val updatedRequest = request.copyWithKeySetId(keySetId)
            this.request = updatedRequest // update locally
            downloadManager.addOrUpdateDownload(updatedRequest) // persist the updated request
        }
        checkNotNull(OfflineKeyStore.getInstance()).saveSessions(keyIds, keySetId, null)
    }

    internal val offlineKeySetId: ByteArray?
        get() = getOfflineKeySetId()

    /**
     * Prefers the key set id carried by the current request. Otherwise it scans the task's stored
     * key ids and returns the first one that has a key set id.
     */
    private fun getOfflineKeySetId(): ByteArray? {
        request?.keySetId?.let { return it }
        // fallback if keySetId was not set yet
        val missionStore = checkNotNull(OfflineKeyStore.getInstance())
        for (keyIdUuid in missionStore.getTaskDrmData(id)) {
            val keySetId = missionStore.getOfflineKeySetId(keyIdUuid)
            if (keySetId != null)
                return keySetId
        }
        return null
    }

    override fun pause() {
        // Awaiting prepareJob rethrows a preparation failure, which ends this coroutine and
        // reaches the scope's exception handler.
        scope.launch {
            this@ExoSourceCacher.prepareJob.await()
            downloadManager.ensureInitialized()
            downloadManager.pauseDownload(checkNotNull(request).id)
        }
    }

    /**
     * With no request yet, nothing is held by the download manager, so the task finishes locally:
     * it unregisters, reports EVICTED and completes the job. Otherwise removal goes through the
     * manager, and onDownloadRemoved does the same finishing steps.
     */
    override fun removeAll() {
        prepareJob.cancel()
        licenseJob?.cancel()
        if (request == null) {
            downloadManager.removeListener(this)
            eventsListener?.let { scope.launch(Dispatchers.Main) { it.onStateChange(CachingTaskStatus.EVICTED) } }
            // Marks the scope's job complete, so it finishes once its running children end.
            superVisorJob.complete()
            lastStatus = CachingTaskStatus.EVICTED
            return
        }
        val request = request!!
        scope.launch {
            downloadManager.ensureInitialized()
            downloadManager.removeDownload(request)
        }
    }

    override fun removeFiles() {
        scope.launch {
            this@ExoSourceCacher.prepareJob.await()
            downloadManager.ensureInitialized()
            downloadManager.removeDownloadedFiles(checkNotNull(request))
        }
    }

    /**
     * Forced renewal uses the given configuration, or the source's own DRM when none is given.
     */
    override fun renew(drmConfiguration: DRMConfiguration?) {
        startLicenseJob(drmConfiguration ?: typedSource.drm, true)
    }

    override fun start() {
        scope.launch {
            this@ExoSourceCacher.prepareJob.await()
            downloadManager.ensureInitialized()
            // The download is resumed only while the requested amount is still missing. The
            // license step runs either way.
            if (amount.isComplete(this@ExoSourceCacher).not()) {
                downloadManager.resumeDownload(checkNotNull(request).id)
            }
            startLicenseJob(typedSource.drm, false)
        }
    }

    override fun onDownloadChanged(download: Download, finalException: Exception?) {
        if (download.request.id != id)
            return
        this.download = download
        request = download.request
        updateProgressJob()
        // For example, a QUEUED or STOPPED download whose requested amount is already cached
        // reports DONE, and otherwise IDLE.
        val status = when (download.state) {
            Download.STATE_DOWNLOADING -> CachingTaskStatus.LOADING
            Download.STATE_COMPLETED -> CachingTaskStatus.DONE
            Download.STATE_FAILED -> CachingTaskStatus.ERROR
            Download.STATE_REMOVING -> CachingTaskStatus.IDLE
            Download.STATE_RESTARTING -> CachingTaskStatus.LOADING
            else ->
                if (amount.isComplete(this)) {
                    CachingTaskStatus.DONE
                } else {
                    CachingTaskStatus.IDLE
                }
        }
        // QUEUED downloads emit no state event, but their computed status still updates
        // lastStatus.
        if (download.state != Download.STATE_QUEUED) {
            eventsListener?.let { listener ->
                scope.launch(Dispatchers.Main) { listener.onStateChange(status) }
            }
        }
        if (status == CachingTaskStatus.DONE && lastStatus != CachingTaskStatus.DONE) {
            eventsListener?.let { listener ->
                scope.launch(Dispatchers.Main) { listener.onProgress() }
            }
        }
        lastStatus = status
        // Errors are reported only when the manager passes a final exception, and they are wrapped
        // as CACHE_SOURCE_ERROR.
        if (finalException == null) {
            return
        }
        eventsListener?.let { listener ->
            scope.launch(Dispatchers.Main) {
                listener.onError(
                    CachingTaskError(
                        ErrorCode.CACHE_SOURCE_ERROR,
                        finalException.message ?: "An error occurred while caching.",
                        finalException
                    )
                )
            }
        }
    }

    override fun onDownloadRemoved(download: Download) {
        if (download.request.id != id)
            return
        this.download = null
        this.updateProgressJob()
        // Unregistering and completing the supervisor job end this task. Events launched before
        // completion still run.
        downloadManager.removeListener(this)
        eventsListener?.let { listener ->
            scope.launch(Dispatchers.Main) { listener.onStateChange(CachingTaskStatus.EVICTED) }
        }
        superVisorJob.complete()
        lastStatus = CachingTaskStatus.EVICTED
    }

    /**
     * Passes CachingTaskError instances through unchanged and wraps any other throwable as
     * CACHE_SOURCE_ERROR before reporting it on the main dispatcher.
     */
    private class CacheExceptionHandler(private val owner: ExoSourceCacher) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val cachingTaskError = exception as? CachingTaskError ?: CachingTaskError(ErrorCode.CACHE_SOURCE_ERROR, exception.message ?: "An error occurred while caching.", exception)
            owner.eventsListener?.let { listener ->
                owner.scope.launch(Dispatchers.Main) { listener.onError(cachingTaskError) }
            }
        }
    }

    object ExoSourceCacherFactory : SourceCacherFactory {
        override val contentPlayerType =
            ContentPlayerType.MEDIA3

        /**
         * The choice depends only on the storage type. The source itself is not inspected.
         */
        override fun canCacheSource(
            source: SourceDescription,
            parameters: CachingParameters
        ): Boolean {
            return parameters.storageType == CacheStorageType.MEDIA3
        }

        override fun createSourceCacher(context: Context, network: NetworkClient): ExoSourceCacher =
            ExoSourceCacher(context, network)
    }

    internal suspend fun prepare() {
        downloadManager.ensureInitialized()
        // An explicit source type wins. Otherwise the type is guessed from the URL.
        val sourceType =
            typedSource.type ?: SourceTypeGuesser.guessSourceTypeFromUrl(typedSource.src)
        val item = MediaItem.Builder().apply {
            setUri(Uri.parse(typedSource.src))
            setMimeType(sourceType.getAsExoMimeType())
            setMediaMetadata(MediaMetadata.Builder().apply {
                setExtras(TypedSourceBundle(typedSource, source.textTracks).toBundle())
            }.build())
        }.build()
        // Progressive sources get no media source. Only manifest-based types are built through
        // mediaSourceFactory.
        val mediaSource = if (SourceTypeGuesser.isProgressiveSourceType(sourceType)) {
            null
        } else {
            mediaSourceFactory.createMediaSource(item)
        }
        val builder = DownloadHelper.getDefaultTrackSelectorParameters(context).buildUpon()

        // Negative values, and values that convert to Long.MAX_VALUE such as infinity, leave
        // bitrates unconstrained. For example, 2000000.0 caps both audio and video at 2000000.
        if (parameters.bandwidth.toLong() in 0L..<Long.MAX_VALUE) {
            builder.setMaxAudioBitrate(parameters.bandwidth.toLong().toInt())
            builder.setMaxVideoBitrate(parameters.bandwidth.toLong().toInt())
        }

        if (parameters.preferredTrackSelection.audioTrackSelection.isNotEmpty()) {
            builder.setPreferredAudioLanguages(*parameters.preferredTrackSelection.audioTrackSelection)
        }
        if (parameters.preferredTrackSelection.textTrackSelection.isNotEmpty()) {
            builder.setPreferredTextLanguages(*parameters.preferredTrackSelection.textTrackSelection)
        }

        val helper = DownloadHelper(
            item,
            mediaSource,
            builder.build(),
            DefaultRendererCapabilitiesList.Factory(DefaultRenderersFactory(context)).createRendererCapabilitiesList()
        )
        // An IOException becomes a SOURCE_INVALID CachingTaskError, and any other throwable is
        // rethrown as is. The helper is released in both cases because the code below will not
        // run.
        try {
            helper.prepareAsync()
        } catch (e: IOException) {
            helper.release()
            throw CachingTaskError(
                ErrorCode.SOURCE_INVALID,
                e.message ?: "Error while connecting to the source", e
            )
        } catch (e: Throwable) {
            helper.release()
            throw e
        }

        // HLS reports microseconds and DASH reports milliseconds. For example, 90000000 µs or
        // 90000 ms both give 90.0 s. An unset duration or another manifest type gives -1.0.
        duration = when (val manifest = helper.manifest) {
            is HlsManifest -> manifest.mediaPlaylist.durationUs.takeIf { it != C.TIME_UNSET }
                ?.toDuration(DurationUnit.MICROSECONDS)
            is DashManifest -> manifest.durationMs.takeIf { it != C.TIME_UNSET }
                ?.toDuration(DurationUnit.MILLISECONDS)
            else -> null
        }?.toDouble(DurationUnit.SECONDS) ?: -1.0

        formatWithDrmInitData = getFirstFormatWithDrmInitData(helper)

        val existingDownload = downloadManager.getDownloadByRequestId(id)

        // A stored download with this id is adopted instead of being replaced. Calling
        // onDownloadChanged fills request and download from it and emits its current status.
        if (existingDownload != null) {
            downloadManager.addListener(this)
            helper.release()
            onDownloadChanged(existingDownload, null)
            return
        }
        try {
            // The source description is serialized to JSON and stored as the request's custom
            // data.
            val data = FrameJsonSerializer.toJson(source).toByteArray()
            request = helper.getDownloadRequest(id, data).also {
                downloadManager.addOrUpdateDownload(it)
            }
        } finally {
            helper.release()
        }
        // The listener is registered only after the new request is persisted.
        downloadManager.addListener(this)
    }

    /**
     * Polls the download field every 100 ms, which onDownloadChanged keeps current, and stops as
     * soon as the download leaves DOWNLOADING.
     */
    internal suspend fun updateProgressLoop() {
        var oldDownloadedBytes = 0L
        while (coroutineContext.isActive) {
            val download = download
            if (download == null || download.state != Download.STATE_DOWNLOADING) {
                break
            }
            val newDownloadedBytes = download.bytesDownloaded
            if (newDownloadedBytes != oldDownloadedBytes) {
                eventsListener?.let { listener ->
                    scope.launch(Dispatchers.Main) { listener.onProgress() }
                }
                // Checked only when the byte count changes. Once the requested amount is reached,
                // the download is paused and the poll stops.
                if (amount.isComplete(this)) {
                    pause()
                    break
                }
                oldDownloadedBytes = newDownloadedBytes
            }
            delay(PROGRESS_UPDATE_INTERVAL_MS.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    /**
     * Keeps exactly one poll running while the state is DOWNLOADING. It starts the poll when it is
     * missing and cancels it in any other state.
     */
    private fun updateProgressJob() {
        val shouldUpdateProgress = download?.state == Download.STATE_DOWNLOADING
        val updatingProgress = progressJob?.isActive == true

        if (updatingProgress == shouldUpdateProgress)
            return

        if (shouldUpdateProgress) {
            progressJob = scope.launch { updateProgressLoop() }
        } else {
            progressJob?.cancel()
            progressJob = null
        }
    }

    private companion object {
        private const val PROGRESS_UPDATE_INTERVAL_MS: Long = 100L
    }
}
