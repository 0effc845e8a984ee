package com.valsafen.android.api.source.dash

/**
 * DASH-specific playback settings of a source.
 */
data class DashPlaybackConfiguration(val ignoreAvailabilityWindow: Boolean = false)
