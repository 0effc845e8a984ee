/*
 * Accepts any subtitle input as an unrecognised format: init declares one track whose sample type
 * is text/x-unknown, with the original MIME type kept in codecs, and marks the stream unseekable.
 * read discards all bytes and never writes samples.
 */
package com.valsafen.android.internal.extractor.subtitle

import androidx.media3.common.Format
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap

internal class UnknownFormatSubtitleExtractor(private val format: Format) : Extractor {
    override fun sniff(input: ExtractorInput): Boolean {
        return true
    }

    override fun init(output: ExtractorOutput) {
        val trackOutput = output.track(0, 3)
        output.seekMap(androidx.media3.extractor.SeekMap.Unseekable(-9223372036854775807L))
        output.endTracks()
        // The format is set after endTracks, on the track obtained before it.
        trackOutput.format(
            format.buildUpon()
            .setSampleMimeType("text/x-unknown")
            .setCodecs(format.sampleMimeType)
            .build()
        )
    }

    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int {
        // Each call skips as many bytes as it can; -1 from skip means end of input and is returned
        // as such, otherwise 0 asks to be called again.
        return if (input.skip(Int.MAX_VALUE) == -1) {
            -1
        } else 0

    }

    override fun seek(position: Long, timeUs: Long) {}
    override fun release() {}
}
