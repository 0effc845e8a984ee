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
        o3_2.i(
            // Format support: unsupported because of DRM
            2,
            o3_2.f(supportFlags),
            o3_2.e(supportFlags),
            o3_2.j(supportFlags),
            o3_2.a(supportFlags),
            o3_2.h(supportFlags)
        )
}
