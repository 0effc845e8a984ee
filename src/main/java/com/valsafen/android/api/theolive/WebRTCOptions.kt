/*
 * Holds WebRTC playback options, currently a nullable playout delay.
 */
package com.valsafen.android.api.theolive

import com.valsafen.android.internal.source.ForcePlayoutDelay as PlayoutDelay

data class WebRTCOptions(val playoutDelayMs: PlayoutDelay?)
