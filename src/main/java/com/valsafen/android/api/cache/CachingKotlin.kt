package com.valsafen.android.api.cache

import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException

/**
 * State of a caching task.
 */
enum class CachingTaskStatus {
    IDLE,
    LOADING,
    DONE,
    ERROR,
    EVICTED,
}

/**
 * Where cached media is kept.
 */
enum class CacheStorageType {
    MEDIA3,
}

/**
 * The tracks a caching task keeps: the languages of the audio and text tracks to cache.
 */
data class CachingPreferredTrackSelection(
    val audioTrackSelection: Array<String> = emptyArray(),
    val textTrackSelection: Array<String> = emptyArray(),
) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is CachingPreferredTrackSelection &&
        audioTrackSelection.contentEquals(other.audioTrackSelection) && textTrackSelection.contentEquals(other.textTrackSelection)

    override fun hashCode(): Int = 31 * audioTrackSelection.contentHashCode() + textTrackSelection.contentHashCode()
}

/**
 * What a caching task caches: the amount (a duration like "30" seconds or a percentage like "50%"),
 * the highest bandwidth (bits per second) of the qualities to keep (negative or Long.MAX_VALUE: no cap),
 * until when, and which tracks.
 */
data class CachingParameters @JvmOverloads constructor(
    val amount: String = "100%",
    val expirationDate: Long? = null,
    val bandwidth: Long = Long.MAX_VALUE,
    val preferredTrackSelection: CachingPreferredTrackSelection = CachingPreferredTrackSelection(),
    val storageType: CacheStorageType = CacheStorageType.MEDIA3,
) : java.io.Serializable

/**
 * Why a caching task failed.
 */
class CachingTaskError(code: ErrorCode, message: String, cause: Throwable? = null) : ValsaFenException(code, message, cause)
