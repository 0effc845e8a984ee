package com.valsafen.android.internal.hesp

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

object HespPeriodUtils {
    /**
     * Compared by identity, so only this exact object matches.
     */
    internal val PERIOD_UID = Any()

    // Epoch time at which the presentation's media time is zero.
    internal fun calculatePresentationEpochStart(presentation: Presentation): Duration {
        // A creation date of 1,000 s epoch and a currentTime of 100 s give 900 s.
        return presentation.parent.creationDateAsDate().time.milliseconds - presentation.currentTime.toNumber().seconds
    }
}
