package com.valsafen.android.api.theolive

/**
 * Low-latency live settings: where channel distributions are discovered.
 */
data class THEOLiveConfig(val discoveryUrl: String? = null)
