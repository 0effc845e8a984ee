package com.valsafen.android.api.ads

/**
 * One media file of an ad, as listed in its ad description.
 */
data class MediaFile @JvmOverloads constructor(
    val resourceURI: String,
    val mimeType: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val bitrate: Int? = null,
)
