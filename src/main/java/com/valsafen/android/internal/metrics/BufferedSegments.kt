/*
 * Copies the audio and video segment counts into a new ReadonlyBufferedSegments.
 */
package com.valsafen.android.internal.metrics

import com.valsafen.android.api.metrics.BufferedSegments

internal fun BufferedSegments.toReadonly() = ReadonlyBufferedSegments(
    amountOfBufferedAudioSegments,
    amountOfBufferedVideoSegments
)
