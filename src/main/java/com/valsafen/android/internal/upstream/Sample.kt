package com.valsafen.android.internal.upstream

/**
 * A bandwidth measurement sample, which contains a bitrate value and a weight, which reflects the
 * relative importance of the sample.
 */
@Suppress("KDocUnresolvedReference")
internal data class Sample(
    val bitRate: Long,
    val weight: Long,
)
