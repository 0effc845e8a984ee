/*
 * Holds the fixed one-second period at which the media source rebuilds its timeline.
 */
package com.valsafen.android.internal.hesp

import kotlin.time.Duration.Companion.seconds

object HespConstants2 {
    val MANIFEST_REFRESH_INTERVAL = 1.seconds
}
