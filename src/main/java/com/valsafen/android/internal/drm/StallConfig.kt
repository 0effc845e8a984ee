/*
 * Shares the stall length and builds renderer capabilities that mark a format as unsupported
 * because of DRM.
 */
package com.valsafen.android.internal.drm

import androidx.media3.exoplayer.RendererCapabilities
import kotlin.time.Duration.Companion.seconds

internal object StallConfig {
    /**
     * 10 seconds, giving 10,000,000 microseconds.
     */
    val stallDurationUs = 10.seconds.inWholeMicroseconds

    /**
     * Only the format-support part is replaced. Adaptive, tunneling, hardware acceleration,
     * decoder and audio offload support are read from supportFlags and copied unchanged.
     */
    fun copyCapabilitiesWithUnsupportedDrm(supportFlags: Int) =
        RendererCapabilities.create(
            // Format support: unsupported because of DRM
            2,
            RendererCapabilities.getAdaptiveSupport(supportFlags),
            RendererCapabilities.getTunnelingSupport(supportFlags),
            RendererCapabilities.getHardwareAccelerationSupport(supportFlags),
            RendererCapabilities.getDecoderSupport(supportFlags),
            RendererCapabilities.getAudioOffloadSupport(supportFlags)
        )
}
