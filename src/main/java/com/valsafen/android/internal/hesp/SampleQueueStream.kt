/*
 * Exposes a SampleQueue as a SampleStream so a renderer can read it; every call forwards straight
 * to the queue with false as its loading-finished or end-of-queue flag.
 */
package com.valsafen.android.internal.hesp

import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.exoplayer.source.SampleStream

class SampleQueueStream(private val sampleQueue: SampleQueue) : SampleStream {
    override fun isReady(): Boolean {
        return sampleQueue.isReady(false)
    }

    override fun maybeThrowError() {
        sampleQueue.maybeThrowError()
    }

    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        return sampleQueue.read(formatHolder, buffer, readFlags, false)
    }

    override fun skipData(positionUs: Long): Int {
        // Passing false means a position past the last queued sample does not skip to the queue's
        // end.
        val skipCount = sampleQueue.getSkipCount(positionUs, false)
        sampleQueue.skip(skipCount)
        return skipCount
    }
}
