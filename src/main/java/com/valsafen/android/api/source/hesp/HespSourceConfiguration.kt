package com.valsafen.android.api.source.hesp

/**
 * Settings for a HESP source. [customConfiguration] holds free-form values read by the HESP
 * player, e.g. `"maxBitrate"` (a Double, in bits per second) to cap the qualities it picks.
 */
data class HespSourceConfiguration @JvmOverloads constructor(
    val customConfiguration: Map<String, Any>? = null,
)
