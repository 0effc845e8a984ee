/*
 * Lazily builds and hands out one shared set of Media3 caching objects per process: a database
 * provider, a download index, a `SimpleCache` over the media cache directory, and an
 * `ExoDownloadManager`. The synchronized getters chain into one another, so the download index and
 * the cache both sit on the same database provider, and the download manager receives that same
 * cache and index. `getCacheDataSourceFactory` builds a new factory on every call, but it points
 * at the shared cache and the shared key factory. Content written by downloads and content read
 * during playback therefore resolve to the same cache entries. The `Context` and `NetworkClient`
 * passed in only matter on the call that first creates each object.
 */
package com.valsafen.android.internal.cache.media3

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import com.valsafen.android.internal.cache.CacheDirectoryProvider
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.media3.ExoHttpDataSource
import java.io.File

@OptIn(UnstableApi::class)
internal class ExoCacheProvider private constructor() {
    companion object {
        /**
         * Created once and shared by the download index and the cache, so both keep their data in
         * one database.
         */
        private var databaseProvider: DatabaseProvider? = null
        private var downloadIndex: WritableDownloadIndex? = null
        private var cache: Cache? = null
        /**
         * The same key factory goes to playback data sources and to the download manager, so both
         * compute identical cache keys for the same content.
         */
        private val cacheKeyFactory: CacheKeyFactory = CacheKeyFactory.DEFAULT
        private var cacheDataSourceFactory: CacheDataSource.Factory? = null
        private var downloadManager: ExoDownloadManager? = null

        @Synchronized
        private fun getDatabaseProvider(context: Context): DatabaseProvider {
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            return databaseProvider!!
        }

        @Synchronized
        private fun getDownloadIndex(context: Context): WritableDownloadIndex {
            if (downloadIndex == null) {
                downloadIndex = DefaultDownloadIndex(getDatabaseProvider(context), "THEOCache")
            }
            return downloadIndex!!
        }

        @Synchronized
        fun getCache(context: Context): Cache {
            if (cache == null) {
                // Only the context from the first call picks the directory, and later calls reuse
                // the cache that already exists.
                val cacheDir = CacheDirectoryProvider.getMedia3CacheDirectory(context)
                //NoOpCacheEvictor -> no max cache size limit
                cache = SimpleCache(File(cacheDir), NoOpCacheEvictor(), getDatabaseProvider(context))
            }
            return cache!!
        }

        /**
         * Not cached and not synchronized, because the only shared state it touches comes through
         * the synchronized `getCache`.
         */
        fun getCacheDataSourceFactory(context: Context, network: NetworkClient): CacheDataSource.Factory {
            return CacheDataSource.Factory()
                    .setCache(getCache(context))
                    .setCacheKeyFactory(getCacheKeyFactory())
                    .setUpstreamDataSourceFactory(ExoHttpDataSource.Factory(network))
        }

        fun getCacheKeyFactory(): CacheKeyFactory {
            return cacheKeyFactory
        }

        @Synchronized
        fun getDownloadManager(context: Context, network: NetworkClient): ExoDownloadManager {
            // Created once, and the `network` from later calls is ignored, so the first caller's
            // network client is used by every download.
            if (downloadManager == null) {
                downloadManager = ExoDownloadManager(context,
                        network, getCache(context), cacheKeyFactory, getDownloadIndex(context))
            }
            return downloadManager!!
        }
    }

}
