package com.valsafen.android.internal.theolive.model.channel

import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.theolive.EndpointMillicastSource

/**
 * An endpoint of a publication: its src is a THEOlive (HESP) or an HLS source, as its type says.
 */
data class PublicationEndpoint(
    val type: EndpointType,
    val src: String,
    val millicastSrc: EndpointMillicastSource?,
    val hlsSrc: String?,
    val weight: Int,
    val contentProtection: DRMConfiguration?,
    val targetLatency: Double?,
)

enum class EndpointType {
    THEO_LIVE,
    HLS,
}

/**
 * How a publication is streamed; none of its values is read.
 */
enum class PublicationMode

/**
 * The insights settings of a publication; none is read.
 */
class PublicationInsights
