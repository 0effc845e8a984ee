/*
 * Wraps an ExtractorOutput so that endTracks is recorded instead of being forwarded.
 * signalEndOfInput then forwards a single endTracks, but only if one was requested. Tracks are
 * handed out as proxies that create the wrapped output's track only when one of their methods
 * first runs.
 */
package com.valsafen.android.internal.hls

import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput

/** Defers output of [ExtractorOutput.endTracks] until [signalEndOfInput] is called. */
internal class EndTracksDeferringOutput(
    private val output: ExtractorOutput,
) : ExtractorOutput by output {

    /**
     * Repeated calls only set the same flag, so they add nothing.
     */
    override fun endTracks() {
        shouldEndTracks = true
    }

    private var shouldEndTracks = false
    private var tracksEnded = false

    /**
     * If endTracks has not been requested yet, this does nothing. Once the call has been
     * forwarded, the tracksEnded flag blocks any further forwarding, even if endTracks is
     * requested again.
     */
    fun signalEndOfInput() {
        if (shouldEndTracks && !tracksEnded) {
            output.endTracks()
            tracksEnded = true
        }
    }

    /**
     * A track that is requested but never used never reaches the wrapped output.
     */
    override fun track(id: Int, type: Int): TrackOutput = TrackOutputProxy(id, type)

    inner class TrackOutputProxy(
        private val id: Int,
        private val type: Int,
    ) : TrackOutput {

        // The underlying track output is only created once it is first written to.
        private val trackOutput = lazy(LazyThreadSafetyMode.NONE) { output.track(id, type) }

        // Every method reads trackOutput.value, so whichever call comes first creates the wrapped
        // track.
        override fun format(format: Format) = trackOutput.value.format(format)

        override fun sampleMetadata(
            timeUs: Long,
            flags: Int,
            size: Int,
            offset: Int,
            cryptoData: androidx.media3.extractor.TrackOutput.CryptoData?,
        ) {
            trackOutput.value.sampleMetadata(timeUs, flags, size, offset, cryptoData)
        }

        override fun sampleData(
            input: DataReader,
            length: Int,
            allowEndOfInput: Boolean,
            sampleDataPart: Int,
        ): Int = trackOutput.value.sampleData(input, length, allowEndOfInput, sampleDataPart)

        override fun sampleData(
            data: ParsableByteArray,
            length: Int,
            sampleDataPart: Int,
        ) {
            trackOutput.value.sampleData(data, length, sampleDataPart)
        }

    }
}
