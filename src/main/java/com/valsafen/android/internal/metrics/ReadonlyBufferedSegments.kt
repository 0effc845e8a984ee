/*
 * Holds audio and video segment counts as data-class values; toString prints both named fields
 * inside BufferedSegments{...}.
 */
package com.valsafen.android.internal.metrics

import com.valsafen.android.api.metrics.BufferedSegments

internal data class ReadonlyBufferedSegments(
    override val amountOfBufferedAudioSegments: Long,
    override val amountOfBufferedVideoSegments: Long
) : BufferedSegments {
    override fun toString(): String {
        return "BufferedSegments{amountOfBufferedAudioSegments=$amountOfBufferedAudioSegments, " +
                "amountOfBufferedVideoSegments=$amountOfBufferedVideoSegments}"
    }
}
