package com.valsafen.android.api.ads

/**
 * Parameters to create an ad break.
 */
data class AdBreakInit @JvmOverloads constructor(
    /**
     * The time offset of this ad break.
     */
    val timeOffset: Int? = null,

    /**
     * Identifier of the current ad break.
     */
    val id: String? = null,

    /**
     * Duration limit of the current ad break
     */
    val maxDuration: Int? = null,

    /**
     * Content custom data associated with this ad break.
     */
    var customData: Any? = null)
