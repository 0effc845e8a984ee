package com.valsafen.android.internal.theolive.model.channel

import com.valsafen.android.api.theolive.Endpoint

/**
 * Maps a Discovery-API [Publication] to the internal [ChannelDistribution] DTO.
 * The target latency falls back to the endpoints' target latencies when the
 * customization does not provide one.
 */
internal fun Publication.mapToDistribution(): ChannelDistribution = ChannelDistribution(
    id = id,
    name = name,
    targetLatency = customization?.targetLatency ?: endpoints.mapNotNull { it.targetLatency }.lastOrNull(),
    maxMobileBitrate = maxMobileBitrate,
    endpoints = endpoints.map {
        // The src is used as the THEOlive source only for THEO_LIVE endpoints. An explicit hlsSrc
        // wins; otherwise src is reused only for HLS endpoints. For the fallback latency, the last
        // endpoint that sets one wins.
        Endpoint(
            if (it.type == EndpointType.THEO_LIVE) it.src else null,
            it.millicastSrc,
            it.hlsSrc ?: it.src.takeIf { _ -> it.type == EndpointType.HLS },
            null,
            null,
            null,
            null,
            it.weight,
            1,
            it.contentProtection,
            it.targetLatency,
        )
    },
    null,
    dvrWindowSeconds = dvrWindowSeconds,
)
