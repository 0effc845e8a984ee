/*
 * Wraps a Media3 `DownloadManager`, keeps a map from request id to the latest `Download`, and
 * forwards changes to its own listeners. Startup runs in a fixed order. `init` builds the manager
 * over a cache-backed data source and pauses it. `onInitialized` records the current downloads and
 * pauses any queued or active ones with a custom stop reason. It then loads the completed and
 * failed downloads from the index, resumes the manager, completes `initialized`, and reports every
 * known download. Pause and resume work through stop reasons, and the local map is patched at
 * once, before the manager reports back. `removeDownloadedFiles` deletes the stored media but
 * hides that removal from listeners.
 */
package com.valsafen.android.internal.cache.media3

import android.content.Context
import android.util.Log
import androidx.media3.database.DatabaseIOException
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadProgress
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import androidx.media3.exoplayer.scheduler.Requirements
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.media3.ExoHttpDataSource
import com.valsafen.android.internal.util.Logger2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class ExoDownloadManager constructor(
        context: Context,
        private val network: NetworkClient,
        private val cache: Cache,
        private val cacheKeyFactory: CacheKeyFactory,
        private val downloadIndex: WritableDownloadIndex
) : EventDispatcherImpl<com.valsafen.android.api.event.Event<*>>(), DownloadManager.Listener {

    private val listeners: CopyOnWriteArrayList<Listener> = CopyOnWriteArrayList()
    /**
     * Passed to `DownloaderFactory` in `init`, so at most `MAX_SIMULTANEOUS_DOWNLOADS` threads run
     * download work at once.
     */
    private val downloadExecutor: ExecutorService = Executors.newFixedThreadPool(MAX_SIMULTANEOUS_DOWNLOADS)
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    /**
     * Has `job` as its parent, and is completed only inside the coroutine launched by
     * `onInitialized`, after terminal downloads have been merged into the map.
     */
    private val initialized = CompletableDeferred<Boolean>(job)

    private val downloadManager: DownloadManager
    private val downloadByRequestId: MutableMap<String, Download>

    // Requests whose downloads were removed only to drop their stored media.
    // The onDownloadRemoved event for such a request is ignored, and the request
    // leaves this set once the download manager reports a change for it.
    private val temporarilyRemovedDownloads: MutableSet<DownloadRequest>

    /**
     * Suspends until the map also holds the completed and failed downloads from the index. The
     * `check` calls elsewhere only test the manager's own flag, which turns true earlier.
     */
    suspend fun ensureInitialized() {
        initialized.await()
    }

    private fun notifyDownloadChanged(download: Download,
                                      exception: Exception?) {
        for (listener in listeners) {
            listener.onDownloadChanged(download, exception)
        }
    }

    // Called by the download manager whenever the state of a download changes.
    override fun onDownloadChanged(downloadManager: DownloadManager,
                                   download: Download,
                                   finalException: Exception?) {
        // Any report for the request ends its suppression window, including the report for the
        // paused re-add done by `removeDownloadedFiles`.
        temporarilyRemovedDownloads.remove(download.request)
        // Replaces any copy that `updateDownloadStopReason` patched ahead of time with the
        // manager's own state.
        downloadByRequestId[download.request.id] = download
        notifyDownloadChanged(download, finalException)
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        // if temporarily removed , we need to keep this download a bit longer.
        if (!temporarilyRemovedDownloads.remove(download.request)) {
            // The request was removed for good: forget it and notify the listeners.
            downloadByRequestId.remove(download.request.id)
            for (listener in listeners) {
                listener.onDownloadRemoved(download)
            }
        }
    }

    override fun onInitialized(downloadManager: DownloadManager) {
        // Throws `IllegalStateException` if the callback arrives before the manager reports itself
        // initialized.
        check(downloadManager.isInitialized)
        for (download in downloadManager.currentDownloads) {
            downloadByRequestId[download.request.id] = download

            // pause queued and active downloads directly
            if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                // Sets `STOP_REASON_PAUSED`, so these downloads stay stopped after
                // `resumeDownloads` below. They run again only through `resumeDownload`, and their
                // local state becomes `STATE_STOPPED` right away.
                pauseDownload(download.request.id)
            }
        }
        // launch suspending call to get initial state of downloads.
        scope.launch(Dispatchers.Main) {
            // The index copies overwrite entries with the same id that were taken from
            // `currentDownloads`.
            val terminalDownloads = getTerminalDownloads()
            for (download in terminalDownloads) {
                downloadByRequestId[download.request.id] = download
            }

            // everything loaded , resume downloads
            downloadManager.resumeDownloads()

            // initialization is done, waiting calls can continue
            initialized.complete(true)

            // notify initial state
            for (download in downloadByRequestId.values) {
                // Each known download is reported with a null exception, even one that
                // `onDownloadChanged` has already reported.
                notifyDownloadChanged(download, null)
            }
        }
    }

    // Loads the completed and failed downloads from the download index.
    private suspend fun getTerminalDownloads(): List<Download> {
        // Runs the database read on the IO dispatcher while the calling Main coroutine suspends
        // instead of blocking, and `use` closes the cursor on every path.
        return scope.async(Dispatchers.IO) {
            try {
                downloadIndex.getDownloads(Download.STATE_COMPLETED, Download.STATE_FAILED).use { cursor ->
                    val downloads: MutableList<Download> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        downloads.add(cursor.download)
                    }
                    downloads
                }
            } catch (e: DatabaseIOException) {
                if (Logger2.isTagEnabled("THEO_Cache")) {
                    Log.e("THEO_Cache", "Failed to load terminal downloads: " + e.message, e)
                    Logger2.dispatchLog(Log.ERROR, "THEO_Cache", "Failed to load terminal downloads: " + e.message)
                }
                // A database failure gives an empty list, so initialization still completes, but
                // without the terminal downloads.
                emptyList()
            }
        }.await()
    }

    override fun onRequirementsStateChanged(downloadManager: DownloadManager,
                                            requirements: Requirements,
                                            notMetRequirements: Int) {
        // `notMetRequirements` is a bit set of requirement flags, so any non-zero value means at
        // least one requirement is unmet, and this is only logged.
        if (notMetRequirements != 0) {
            if (Logger2.isTagEnabled("THEO_Cache")) {
                Log.v("THEO_Cache", "Caching paused because of requirements that are not met: $notMetRequirements")
                Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", "Caching paused because of requirements that are not met: $notMetRequirements")
            }
        }
    }

    fun addOrUpdateDownload(request: DownloadRequest) {
        check(downloadManager.isInitialized)

        val download = downloadByRequestId[request.id]
        // An update keeps the current stop reason, so a running download (stop reason
        // `STOP_REASON_NONE`) keeps running. A request not seen before is added paused with 1000.
        val stopReason = download?.stopReason ?: STOP_REASON_PAUSED
        downloadManager.addDownload(request, stopReason)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun removeDownload(request: DownloadRequest) {
        check(downloadManager.isInitialized)

        // Cleared first so that this removal is reported to listeners and the map entry is
        // dropped, even if an earlier `removeDownloadedFiles` is still pending.
        temporarilyRemovedDownloads.remove(request)
        downloadManager.removeDownload(request.id)
    }

    fun removeDownloadedFiles(request: DownloadRequest) {
        check(downloadManager.isInitialized)

        // Must come before `removeDownload`, so that `onDownloadRemoved` ignores this removal and
        // keeps the map entry.
        temporarilyRemovedDownloads.add(request)

        // Drop the stored media, then add the request again in paused state.
        downloadManager.removeDownload(request.id)
        downloadManager.addDownload(request, STOP_REASON_PAUSED)
    }

    fun resumeDownload(requestId: String) {
        check(downloadManager.isInitialized)
        updateDownloadStopReason(requestId, Download.STOP_REASON_NONE)
    }

    fun pauseDownload(requestId: String) {
        check(downloadManager.isInitialized)
        updateDownloadStopReason(requestId, STOP_REASON_PAUSED)
    }

    fun getDownloadByRequestId(id: String): Download? {
        check(downloadManager.isInitialized)
        return downloadByRequestId[id]
    }

    /**
     * Applies the stop reason on the manager, then rebuilds the local copy with the derived state
     * and the same progress, so that `getDownloadByRequestId` shows the change before the manager
     * reports it. Nothing is patched when there is no entry or the stop reason is unchanged.
     */
    private fun updateDownloadStopReason(contentId: String, stopReason: Int) {
        downloadManager.setStopReason(contentId, stopReason)
        val download = downloadByRequestId[contentId]
        if (download != null && download.stopReason != stopReason) {
            val state = getStateForStopReason(download.state, stopReason, download.failureReason)
            downloadByRequestId[contentId] = Download(
                    download.request, state, download.startTimeMs, download.updateTimeMs,
                    download.contentLength, stopReason, download.failureReason,
                    DownloadProgress().apply {
                        bytesDownloaded = download.bytesDownloaded
                        percentDownloaded = download.percentDownloaded
                    })
        }
    }

    @Download.State
    private fun getStateForStopReason(@Download.State state: Int, stopReason: Int, failureReason: Int): Int {
        if (failureReason != Download.FAILURE_REASON_NONE) {
            return Download.STATE_FAILED
        } else if (stopReason != Download.STOP_REASON_NONE) {
            if (state == Download.STATE_DOWNLOADING || state == Download.STATE_QUEUED) {
                return Download.STATE_STOPPED
            }
        } else if (state == Download.STATE_STOPPED) {
            return Download.STATE_QUEUED
        }
        return state
    }

    /**
     * Called from this class's manager callbacks and after initialization. `onDownloadRemoved` is
     * skipped for removals made by `removeDownloadedFiles`.
     */
    interface Listener {
        fun onDownloadChanged(download: Download, finalException: Exception?)
        fun onDownloadRemoved(download: Download)
    }

    companion object {
        const val MAX_SIMULTANEOUS_DOWNLOADS = 6

        // Stop reason that keeps a download paused.
        private const val STOP_REASON_PAUSED = 1000
    }

    init {
        // Downloads fetch through `ExoHttpDataSource` wrapped by `DefaultDataSource`, and write
        // through `CacheDataSource` into the shared cache under the shared key factory.
        val upstreamFactory = DefaultDataSource.Factory(context, ExoHttpDataSource.Factory(network))
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(cache)
        cacheDataSourceFactory.setCacheKeyFactory(cacheKeyFactory)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(upstreamFactory)
        val downloaderConstructorHelper = DownloaderFactory(cacheDataSourceFactory, downloadExecutor)
        downloadManager = DownloadManager(context, downloadIndex, downloaderConstructorHelper)
        // Keeps every download idle until `onInitialized` has paused the right ones and loaded the
        // terminal downloads.
        downloadManager.pauseDownloads()
        downloadByRequestId = LinkedHashMap()
        downloadManager.addListener(this)
        temporarilyRemovedDownloads = LinkedHashSet()
    }
}
