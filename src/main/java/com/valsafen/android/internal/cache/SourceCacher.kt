package com.valsafen.android.internal.cache

import android.content.Context
import com.valsafen.android.api.cache.CachingParameters
import com.valsafen.android.api.cache.CachingTaskError
import com.valsafen.android.api.cache.CachingTaskStatus
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.ContentPlayerType
import java.util.UUID

/**
 * Caches one source for a caching task: it downloads the media (and its offline licence) and
 * reports what it has cached. Sizes are in bytes, times in seconds, -1.0 while unknown.
 */
internal interface SourceCacher {
    val duration: Double
    val bytes: Double
    val bytesCached: Double
    val cached: TimeRanges

    /** The cached share, from 0.0 to 1.0. */
    val percentageCached: Double
    val secondsCached: Double

    fun setEventsListener(eventsListener: EventsListener)

    /** Starts preparing the caching of [source]; nothing is downloaded before [start]. */
    fun init(id: String, source: SourceDescription, parameters: CachingParameters)

    fun start()

    fun pause()

    /** Removes the task's download and its files; the task ends up EVICTED. */
    fun removeAll()

    /** Removes the downloaded files, keeping the task. */
    fun removeFiles()

    /** Fetches the offline licence again, with the given configuration or the source's own. */
    fun renew(drmConfiguration: DRMConfiguration?)

    /** What the cacher reports; called on the main thread. */
    interface EventsListener {
        fun onStateChange(status: CachingTaskStatus)

        fun onProgress()

        fun onError(error: CachingTaskError)

        fun onLicenseStart()

        /** [isRenewal] tells a [renew] apart from the licence fetched on start. */
        fun onLicenseCached(keyIds: List<UUID>, isRenewal: Boolean)

        fun onLicenseError(exception: Exception, isRenewal: Boolean)

        fun onLicenseEnd()
    }
}

/**
 * Makes the source cachers of one content player type.
 */
internal interface SourceCacherFactory {
    val contentPlayerType: ContentPlayerType

    fun canCacheSource(source: SourceDescription, parameters: CachingParameters): Boolean

    fun createSourceCacher(context: Context, network: NetworkClient): SourceCacher
}
