/*
 * Per-request tags carried as DataSpec custom data; merge overlays another instance, taking its
 * data and track types unless they are unknown and OR-ing both flags.
 */
package com.valsafen.android.internal.player.media3

import androidx.media3.common.C

data class DataSpecMetadata(
    val dataType: Int = C.DATA_TYPE_UNKNOWN,
    val trackType: Int = C.TRACK_TYPE_UNKNOWN,
    val useForBandwidthMeasurement: Boolean = false,
    val replaceOpenEndedByteRange: Boolean = false,
) {

    /**
     * Example: this has MEDIA/VIDEO and other has UNKNOWN/AUDIO, so the result is MEDIA/AUDIO.
     */
    fun merge(other: DataSpecMetadata): DataSpecMetadata {
        return DataSpecMetadata(
            dataType = other.dataType.takeIf { other.dataType != C.DATA_TYPE_UNKNOWN } ?: dataType,
            trackType = other.trackType.takeIf { other.trackType != C.TRACK_TYPE_UNKNOWN } ?: trackType,
            useForBandwidthMeasurement = other.useForBandwidthMeasurement || useForBandwidthMeasurement,
            replaceOpenEndedByteRange = other.replaceOpenEndedByteRange || replaceOpenEndedByteRange,
        )
    }
}
