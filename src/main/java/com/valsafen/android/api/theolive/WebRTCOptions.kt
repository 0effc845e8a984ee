package com.valsafen.android.api.theolive

/**
 * As a data class, equals, hashCode and copy are derived from playoutDelayMs alone.
 */
data class WebRTCOptions(val playoutDelayMs: PlayoutDelay?)
