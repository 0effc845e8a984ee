/*
 * Describes one playable resource: its URL plus optional DRM, type, headers, live offset, SSAI,
 * latency, HLS, DASH, CMCD and HESP settings. It is an open class, not a data class, so it writes
 * its own copy, equals, hashCode and toString. Those cover all fourteen constructor values, the
 * private hlsDateRange included, so a field added to the constructor must be added to all four.
 */
package com.valsafen.android.api.source

import com.valsafen.android.api.cmcd.CMCDTransmissionMode
import com.valsafen.android.api.latency.LatencyConfiguration
import com.valsafen.android.api.source.dash.DashPlaybackConfiguration
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.hesp.HespSourceConfiguration
import com.valsafen.android.api.source.hls.HlsPlaybackConfiguration
import com.valsafen.android.api.source.ssai.SsaiDescription

/**
 * One playable resource of a [SourceDescription]: its URL and how to play it. A null type is
 * guessed from the URL.
 */
open class TypedSource @JvmOverloads constructor(
    val src: String,
    val drm: DRMConfiguration? = null,
    val type: SourceType? = null,
    val headers: Map<String, String>? = null,
    val liveOffset: Double? = null,
    val ssai: SsaiDescription? = null,
    private val hlsDateRange: Boolean? = null,
    val timeServer: String? = null,
    val lowLatency: Boolean? = null,
    val latencyConfiguration: LatencyConfiguration? = null,
    val hls: HlsPlaybackConfiguration? = null,
    val dash: DashPlaybackConfiguration? = null,
    val cmcdTransmissionMode: CMCDTransmissionMode = CMCDTransmissionMode.DISABLED,
    val hesp: HespSourceConfiguration? = null,
) {
    /**
     * Whether HLS EXT-X-DATERANGE tags are exposed as a text track of cues.
     */
    val isHlsDateRange: Boolean
        get() = hlsDateRange == true

    /**
     * Builds a new TypedSource from the current fields, replacing only the named arguments; for
     * example, copy(src = "b") keeps everything else. By default headers become a new mutable map
     * copied from the current one, so the copy does not hold the same map object. hlsDateRange
     * passes the raw nullable value, so null stays null.
     */
    open fun copy(
        src: String = this.src,
        drm: DRMConfiguration? = this.drm,
        type: SourceType? = this.type,
        headers: MutableMap<String, String>? = this.headers?.toMutableMap(),
        liveOffset: Double? = this.liveOffset,
        ssai: SsaiDescription? = this.ssai,
        hlsDateRange: Boolean? = this.hlsDateRange,
        timeServer: String? = this.timeServer,
        lowLatency: Boolean? = this.lowLatency,
        latencyConfiguration: LatencyConfiguration? = this.latencyConfiguration,
        hls: HlsPlaybackConfiguration? = this.hls,
        dash: DashPlaybackConfiguration? = this.dash,
        cmcdTransmissionMode: CMCDTransmissionMode = this.cmcdTransmissionMode,
        hesp: HespSourceConfiguration? = this.hesp,
    ): TypedSource = TypedSource(
        src, drm, type, headers, liveOffset, ssai, hlsDateRange, timeServer, lowLatency,
        latencyConfiguration, hls, dash, cmcdTransmissionMode, hesp
    )

    /**
     * Compares hlsDateRange raw, so null and false are unequal even though isHlsDateRange gives
     * false for both. Headers are compared as maps by content, so a copy's new map still equals
     * the original. The check is `is TypedSource`, so a subclass instance can equal a base one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedSource) return false
        return src == other.src && drm == other.drm && type == other.type && headers == other.headers &&
            liveOffset == other.liveOffset && ssai == other.ssai && hlsDateRange == other.hlsDateRange &&
            timeServer == other.timeServer && lowLatency == other.lowLatency &&
            latencyConfiguration == other.latencyConfiguration && hls == other.hls && dash == other.dash &&
            cmcdTransmissionMode == other.cmcdTransmissionMode && hesp == other.hesp
    }

    /**
     * Hashes a list of the same fourteen values that equals compares, so equal sources hash alike.
     * List.hashCode counts a null element as 0.
     */
    override fun hashCode(): Int = listOf(
        src, drm, type, headers, liveOffset, ssai, hlsDateRange, timeServer, lowLatency,
        latencyConfiguration, hls, dash, cmcdTransmissionMode, hesp
    ).hashCode()

    /**
     * Prints only src and type, so headers, DRM and the other settings stay out of log output. Two
     * unequal sources can print the same text.
     */
    override fun toString(): String = "TypedSource(src=$src, type=$type)"
}
