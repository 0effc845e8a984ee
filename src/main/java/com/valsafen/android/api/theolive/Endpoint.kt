package com.valsafen.android.api.theolive

import com.valsafen.android.api.source.drm.DRMConfiguration

/**
 * A distribution: a THEOlive channel as the discovery service describes it, with the endpoints it
 * is played from.
 */
interface Distribution {
    val id: String
    val name: String
}

/**
 * One place a distribution is played from: its HESP, Millicast or HLS source, how often it is picked
 * among the endpoints of its priority (weight) and in which round it is tried (lower priorities first).
 */
data class Endpoint(
    val hespSrc: String?,
    val millicastSrc: EndpointMillicastSource?,
    val hlsSrc: String?,
    val hlsMpegTsSrc: String?,
    val cdn: String?,
    val adSrc: String?,
    val id: String?,
    val weight: Int,
    val priority: Int,
    val contentProtection: DRMConfiguration?,
    var targetLatency: Double?,
)

/**
 * The Millicast stream of an endpoint: its name, account and director.
 */
data class EndpointMillicastSource(
    val name: String,
    val accountId: String,
    val directorUrl: String?,
)
