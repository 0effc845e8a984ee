package com.valsafen.android.internal.render

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.text.SubtitleDecoderFactory
import androidx.media3.extractor.text.SubtitleDecoder

/**
 * The subtitle decoders of the text renderer: Media3's default decoders, for the in-band caption
 * formats that still reach the renderer undecoded.
 */
internal object CueFormatConverter : SubtitleDecoderFactory {
    override fun supportsFormat(format: Format): Boolean =
        format.sampleMimeType != MimeTypes.APPLICATION_MEDIA3_CUES && SubtitleDecoderFactory.DEFAULT.supportsFormat(format)

    override fun createDecoder(format: Format): SubtitleDecoder = SubtitleDecoderFactory.DEFAULT.createDecoder(format)
}
