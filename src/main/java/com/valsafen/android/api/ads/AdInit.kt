package com.valsafen.android.api.ads

/**
 * Java callers get overloads taking a leading run of these parameters in order, the rest staying
 * null; mutable fields still feed equals and hashCode.
 */
data class AdInit @JvmOverloads constructor(
    /**
     * Type of the ad
     */
    var type: String? = null,

    /**
     * Time offset associated with this ad.
     */
    var timeOffset: Int? = null,

    /**
     * Skip offset associated with this ad.
     */
    var skipOffset: Int? = null,

    /**
     * Identifier of the ad.
     */
    var id: String? = null,

    /**
     * Duration of the ad.
     */
    var duration: Int? = null,

    /**
     * Click through url
     */
    var clickThrough: String? = null,

    /**
     * Media resource url
     */
    var resourceURI: String? = null,

    /**
     * List of media files
     */
    var mediaFiles: List<MediaFile>? = null,

    /**
     * Content custom data associated with this ad.
     */
    var customData: Any? = null
)
