/*
 * Builds Media3 downloaders for download requests, choosing a DASH, HLS or progressive downloader
 * from the content type inferred from the request's URI and MIME type. DASH and HLS downloaders
 * come from factories that are created once and kept, and each call sets a start position and
 * duration on them before creating. All downloaders share the constructor's cache data source
 * factory and executor, and each is given a media item rebuilt from the request.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.dash.offline.DashDownloader
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import java.util.concurrent.Executor

@OptIn(UnstableApi::class)
internal class DownloaderFactory(
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val executor: Executor,
) : androidx.media3.exoplayer.offline.DownloaderFactory {

    companion object {
        /**
         * Kept outside the instance and given it explicitly, so the lazy properties below can call
         * them with this.
         */
        private fun createDashDownloader(factory: DownloaderFactory): DashDownloader.Factory {
            return DashDownloader.Factory(factory.cacheDataSourceFactory).setExecutor(factory.executor)
        }

        private fun createHlsDownloader(factory: DownloaderFactory): HlsDownloader.Factory {
            return HlsDownloader.Factory(factory.cacheDataSourceFactory).setExecutor(factory.executor)
        }

        /**
         * Stream keys are copied only for the adaptive types, where they select tracks;
         * progressive downloads get the URI and custom cache key alone.
         */
        private fun DownloadRequest.buildMediaItem(includeDrmProperties: Boolean): MediaItem {
            return MediaItem.Builder().setUri(uri).also {
                if (includeDrmProperties) {
                    it.setStreamKeys(streamKeys)
                }
            }.setCustomCacheKey(customCacheKey).build()
        }
    }

    /**
     * Built on first DASH request and reused for every later one.
     */
    private val dashDownloaderFactory: DashDownloader.Factory by lazy {
        createDashDownloader(this)
    }

    private val hlsDownloaderFactory: HlsDownloader.Factory by lazy {
        createHlsDownloader(this)
    }

    override fun createDownloader(request: DownloadRequest): Downloader {
        // Types 0 (DASH), 2 (HLS) and 4 go to a downloader; any other inferred value throws.
        return when (val contentType = Util.inferContentTypeForUriAndMimeType(request.uri, request.mimeType)) {
            /* TYPE_HLS */
            2 -> {
                // Both values are set on every call, so a request with no time range gets 0 and
                // C.TIME_UNSET rather than the previous request's range.
                hlsDownloaderFactory.apply {
                    setStartPositionUs(request.timeRange?.startPositionUs ?: 0L)
                    setDurationUs(request.timeRange?.durationUs ?: C.TIME_UNSET)
                }.create(request.buildMediaItem(includeDrmProperties = true))
            }
            /* TYPE_DASH */
            0 -> {
                dashDownloaderFactory.apply {
                    setStartPositionUs(request.timeRange?.startPositionUs ?: 0L)
                    setDurationUs(request.timeRange?.durationUs ?: C.TIME_UNSET)
                }.create(request.buildMediaItem(includeDrmProperties = true))
            }
            /* TYPE_PROGRESSIVE */
            4 -> {
                // A null byte range becomes offset 0 and C.LENGTH_UNSET, meaning the whole
                // resource from its start.
                ProgressiveDownloader(
                    request.buildMediaItem(includeDrmProperties = false),
                    cacheDataSourceFactory,
                    executor,
                    request.byteRange?.offset ?: 0L,
                    request.byteRange?.length ?: C.LENGTH_UNSET.toLong(),
                )
            }
            else -> {
                // The message carries the inferred type number, for example "Unsupported type: 1".
                throw IllegalArgumentException("Unsupported type: $contentType")
            }
        }
    }
}
