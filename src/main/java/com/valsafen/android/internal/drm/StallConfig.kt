package com.valsafen.android.internal.drm

import androidx.media3.exoplayer.o3_2
import kotlin.time.Duration.Companion.seconds

internal object StallConfig {
    /**
     * 10 seconds is 10_000_000 microseconds.
     */
    val stallDurationUs = 10.seconds.inWholeMicroseconds

    /**
     * Rebuilds the capabilities from supportFlags, keeping every field except format support,
     * which is forced to 2.
     */
    fun copyCapabilitiesWithUnsupportedDrm(supportFlags: Int) =
        o3_2.create(
            // Format support: unsupported because of DRM
            2,
            o3_2.getAdaptiveSupport(supportFlags),
            o3_2.getTunnelingSupport(supportFlags),
            o3_2.getHardwareAccelerationSupport(supportFlags),
            o3_2.getDecoderSupport(supportFlags),
            o3_2.getAudioOffloadSupport(supportFlags)
        )
}
