package com.valsafen.android.internal.theolive.model.channel

import com.valsafen.android.api.theolive.Distribution
import com.valsafen.android.api.theolive.Endpoint
import com.valsafen.android.api.theolive.WebRTCOptions

/**
 * A distribution as the discovery service answers it (v2 distributions) or as mapped from a
 * publication: its endpoints, and the target latency its endpoints take over.
 */
data class ChannelDistribution(
    override val id: String,
    override val name: String,
    val targetLatency: Double?,
    val maxMobileBitrate: Int?,
    val endpoints: List<Endpoint>,
    val webrtc: WebRTCOptions?,
    val dvrWindowSeconds: Int?,
) : Distribution

/**
 * The discovery service could not be reached or did not answer a distribution.
 */
class DiscoveryFailedException : Exception("THEOlive discovery failed")
