/*
 * Defines a typed source for the THEOLIVE source type that adds an optional profile and WebRTC
 * options to the base typed-source fields. Equality and hashing extend the base class with a fixed
 * integration marker and the profile, while the WebRTC options take part in neither. Both copy
 * paths build a new instance through the primary constructor, and each passes a null DRM
 * configuration.
 */
package com.valsafen.android.api.theolive

import com.valsafen.android.api.cmcd.CMCDTransmissionMode
import com.valsafen.android.api.latency.LatencyConfiguration
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.source.dash.DashPlaybackConfiguration
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.hesp.HespSourceConfiguration
import com.valsafen.android.api.source.hls.HlsPlaybackConfiguration
import com.valsafen.android.api.source.ssai.SsaiDescription
import com.valsafen.android.internal.source.SourceIntegration
import java.util.Objects

class TheoLiveSource(
  src: String,
  headers: Map<String, String>? = null,
  latencyConfiguration: LatencyConfiguration? = null,
  drm: DRMConfiguration? = null,
  val profile: String? = null,
  val webrtc: WebRTCOptions? = null) : TypedSource(src, drm, SourceType.THEOLIVE, headers, latencyConfiguration = latencyConfiguration) {
  /**
   * Every instance gets the same constant, so comparing it in equals never tells two sources
   * apart.
   */
  private val integration = SourceIntegration.THEOLIVE

  // Source with an empty src and no further options.
  private constructor() : this("")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TheoLiveSource) return false
    // Base-class equality must hold first, and webrtc is never compared, so sources that differ
    // only in WebRTC options are equal.
    if (!super.equals(other)) return false

    if (integration != other.integration) return false
    if (profile != other.profile) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the same fields that equals checks, which keeps the two consistent.
    return Objects.hash(super.hashCode(), integration, profile)
  }

  fun copy(
    src: String = this.src,
    headers: Map<String, String>? = this.headers,
    latencyConfiguration: LatencyConfiguration? = this.latencyConfiguration,
    profile: String? = this.profile,
    webrtc: WebRTCOptions? = this.webrtc) : TheoLiveSource {
    // DRM is dropped here, so the copy has a null drm even if this source had one.
    return TheoLiveSource(src, headers, latencyConfiguration, null, profile, webrtc)
  }

  // Keeps this source's profile and WebRTC options.
  override fun copy(
    src: String, drm: DRMConfiguration?, type: SourceType?,
    headers: MutableMap<String, String>?,
    liveOffset: Double?, ssai: SsaiDescription?, hlsDateRange: Boolean?,
    timeServer: String?, lowLatency: Boolean?, latencyConfiguration: LatencyConfiguration?,
    hls: HlsPlaybackConfiguration?, dash: DashPlaybackConfiguration?,
    cmcdTransmissionMode: CMCDTransmissionMode, hesp: HespSourceConfiguration?
  ): TheoLiveSource {
    // Only src, headers and latencyConfiguration come from the arguments; drm, type, liveOffset,
    // ssai and the format options are ignored.
    return copy(src, headers, latencyConfiguration, profile, webrtc)
  }
}
