/*
 * Lets text tracks be read as metadata. The factory accepts only samples already holding
 * media3-serialized cues and makes one decoder per format. That decoder turns each sample's bytes
 * back into cues and wraps them, with the track format, in a TextSample entry stamped with the
 * sample's time.
 */
package com.valsafen.android.internal.text

import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.text.CueDecoder

/**
 * Decoders that turn text samples (cues already parsed during extraction) into [TextSample]
 * metadata entries, so text tracks can be rendered as metadata.
 */
object SubtitleDecoders {
    object SubtitleDecoderFactory : MetadataDecoderFactory {
        override fun supportsFormat(format: Format): Boolean =
            format.sampleMimeType == MimeTypes.APPLICATION_MEDIA3_CUES

        override fun createDecoder(format: Format): MetadataDecoder = TextSampleDecoder(format)
    }

    private class TextSampleDecoder(private val format: Format) : MetadataDecoder {
        private val cueDecoder = CueDecoder()

        override fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
            // A buffer without data yields no metadata; otherwise its remaining bytes are copied
            // out, which also consumes them.
            val data = inputBuffer.data ?: return null
            val bytes = ByteArray(data.remaining())
            data.get(bytes)
            val cues = cueDecoder.decode(inputBuffer.timeUs, bytes, 0, bytes.size)
            return Metadata(inputBuffer.timeUs, TextSample(format, cues))
        }
    }
}
