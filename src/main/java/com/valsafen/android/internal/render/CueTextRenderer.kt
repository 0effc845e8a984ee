package com.valsafen.android.internal.render

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.RendererCapabilities
import p6.h_2
import p6.i_2

class CueTextRenderer(output: h_2, outputLooper: Looper)
    : RendererWrapper(i_2(output, outputLooper, CueFormatConverter)) {

    override fun supportsFormat(format: Format): Int {
        // Formats whose o is "application/x-media3-cues" are claimed here; all others defer to the
        // wrapped renderer.
        return when (format.sampleMimeType) {
            "application/x-media3-cues" -> RendererCapabilities.create(C.FORMAT_HANDLED)
            else -> super.supportsFormat(format)
        }
    }
}
