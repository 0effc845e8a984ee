/*
 * Offers helpers for caching work. They find caching tasks by the URL of their first source, find
 * the first track format that carries DRM init data in a `DownloadHelper`, and release an offline
 * license, falling back to direct removal on the platform's Widevine DRM. The `use` extension runs
 * a block with an `OfflineLicenseHelper` and always releases the helper afterwards.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import com.valsafen.android.api.cache.CachingTask
import com.valsafen.android.api.cache.CachingTaskList
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Only the first source of each task is compared, so a task with no sources never matches. All
 * matches come back in list order, or an empty list if there are none.
 */
fun CachingTaskList.filterBySource(src: String): List<CachingTask> {
    val result: MutableList<CachingTask> = mutableListOf()
    iterator().forEach {
        if (it.source.sources.firstOrNull()?.src == src) {
            result.add(it)
        }
    }
    return result;
}

/**
 * Returns the first task whose first source matches, or null if no task matches.
 */
fun CachingTaskList.findBySource(src: String): CachingTask? {
    iterator().forEach {
        if (it.source.sources.firstOrNull()?.src == src) {
            return@findBySource it
        }
    }
    return null;
}

@androidx.annotation.OptIn(UnstableApi::class)
fun getFirstFormatWithDrmInitData(helper: DownloadHelper): Format? {
    for (i in 0 until helper.periodCount) {
        val mappedTrackInfo: MappedTrackInfo = helper.getMappedTrackInfo(i)
        for (j in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(j)
            for (k in 0 until trackGroups.length) {
                val trackGroup: TrackGroup = trackGroups.get(k)
                for (l in 0 until trackGroup.length) {
                    val format: Format = trackGroup.getFormat(l)
                    if (format.drmInitData != null) {
                        return format
                    }
                }
            }
        }
    }
    return null
}

@androidx.annotation.OptIn(UnstableApi::class)
fun OfflineLicenseHelper.releaseOrRemoveLicense(keySetId: ByteArray) {
    try {
        releaseLicense(keySetId)
    } catch (exception: DrmSession.DrmSessionException) {
        // A separate framework Widevine instance is acquired only when the normal release request
        // failed.
        val dummyDrm: ExoMediaDrm = FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(C.WIDEVINE_UUID)
        try {
            // Remove the offline license directly through a separate media DRM instance.
            dummyDrm.removeOfflineLicense(keySetId)
        } catch (e: UnsupportedOperationException) {
            // OK, the platform does not support removing offline licenses.
        } finally {
            // Released in `finally`, whether the removal succeeded, was unsupported, or threw.
            dummyDrm.release()
        }
    }
}

@OptIn(ExperimentalContracts::class)
internal inline fun <R> OfflineLicenseHelper.use(block: (OfflineLicenseHelper) -> R): R {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    try {
        return block(this)
    } finally {
        this.release()
    }
}
