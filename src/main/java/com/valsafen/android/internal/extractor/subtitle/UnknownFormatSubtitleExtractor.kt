package com.valsafen.android.internal.extractor.subtitle

import androidx.media3.common.Format
import t6.m0_2
import t6.n0_2
import t6.q_2
import t6.r_2
import t6.s_2

internal class UnknownFormatSubtitleExtractor(private val format: Format) : q_2 {
    override fun sniff(input: r_2): Boolean {
        // Accepts every input without inspecting it.
        return true
    }

    override fun init(output: s_2) {
        val trackOutput = output.track(0, 3)
        output.seekMap(androidx.media3.extractor.SeekMap.Unseekable(-9223372036854775807L))
        output.endTracks()
        trackOutput.format(
            format.buildUpon()
            .setSampleMimeType("text/x-unknown")
            .setCodecs(format.sampleMimeType)
            .build()
        )
    }

    override fun read(input: r_2, seekPosition: m0_2): Int {
        // Returns -1 when the call yields -1, else 0; read never writes samples to the track.
        return if (input.skip(Int.MAX_VALUE) == -1) {
            -1
        } else 0

    }

    override fun seek(position: Long, timeUs: Long) {}
    override fun release() {}
}
