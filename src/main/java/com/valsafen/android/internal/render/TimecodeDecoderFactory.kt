package com.valsafen.android.internal.render

import androidx.media3.common.Format
import androidx.media3.extractor.metadata.MetadataDecoder
import l6.a_2

class TimecodeDecoderFactory : a_2 {
    private val defaultFactory: a_2 = a_2.DEFAULT

    override fun createDecoder(format: Format): MetadataDecoder {
        // Only "application/timecode" goes to CueDecoder; every other format uses a_2.DEFAULT.
        return if (format.sampleMimeType != "application/timecode") {
            defaultFactory.createDecoder(format)
        } else CueDecoder()
    }

    override fun supportsFormat(format: Format): Boolean {
        // Must match createDecoder: the factory claims support for exactly the formats it routes
        // to CueDecoder.
        return if (format.sampleMimeType != "application/timecode") {
            defaultFactory.supportsFormat(format)
        } else true
    }
}
