/*
 * Chooses metadata decoders by MIME type, sending "application/timecode" samples to CueDecoder and
 * all others to media3's default metadata decoder factory.
 */
package com.valsafen.android.internal.render

import androidx.media3.common.Format
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.extractor.metadata.MetadataDecoder

class TimecodeDecoderFactory : MetadataDecoderFactory {
    private val defaultFactory: MetadataDecoderFactory = MetadataDecoderFactory.DEFAULT

    override fun createDecoder(format: Format): MetadataDecoder {
        // Only "application/timecode" goes to CueDecoder; every other format uses MetadataDecoderFactory.DEFAULT.
        return if (format.sampleMimeType != "application/timecode") {
            defaultFactory.createDecoder(format)
        } else CueDecoder()
    }

    /**
     * Timecode samples are always reported supported, so renderers accept them and later request a
     * CueDecoder for them.
     */
    override fun supportsFormat(format: Format): Boolean {
        return if (format.sampleMimeType != "application/timecode") {
            defaultFactory.supportsFormat(format)
        } else true
    }
}
