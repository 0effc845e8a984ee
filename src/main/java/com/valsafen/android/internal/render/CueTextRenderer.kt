/*
 * Wraps a media3 TextRenderer that uses CueFormatConverter and declares samples of the media3 cue
 * MIME type handled. All other formats use the wrapped renderer's answer.
 */
package com.valsafen.android.internal.render

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer

class CueTextRenderer(output: TextOutput, outputLooper: Looper)
    : RendererWrapper(TextRenderer(output, outputLooper, CueFormatConverter)) {

    override fun supportsFormat(format: Format): Int {
        return when (format.sampleMimeType) {
            "application/x-media3-cues" -> RendererCapabilities.create(C.FORMAT_HANDLED)
            else -> super.supportsFormat(format)
        }
    }
}
