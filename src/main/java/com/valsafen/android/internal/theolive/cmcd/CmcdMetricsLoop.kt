package com.valsafen.android.internal.theolive.cmcd

import kotlinx.coroutines.delay

private const val METRICS_INTERVAL_MS = 10_000L

/**
 * Every ten seconds (the provider stops it while the player is hidden) sends a metrics event to the
 * channel's events URL, when it has one.
 */
internal suspend fun CmcdProvider.metricsLoop() {
    while (true) {
        delay(METRICS_INTERVAL_MS)
        eventsUrl?.let { event(it, "metrics") }
    }
}
