/*
 * Serializable description of one video quality level, with its segments, bandwidth and frame
 * rate, linked to its Track through parent.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VideoQuality(
  val bandwidth: Int,
  val averageBandwidth: Int? = null,
  override val id: String,
  val resolution: Resolution,
  val segments: List<Segment>,
  val activeSegment: Long,
  override val activeSequenceNumber: Long,
  override val baseUrl: String? = null,
  val codecs: String,
  val frameRate: ScaledValue,
  override val segmentDuration: ScaledValue
) : Quality {
  /**
   * Converting to Double before dividing keeps the fraction, e.g. value 30000 over scale 1001
   * gives about 29.97.
   */
  override val framesPerSecond get() = frameRate.value.toDouble() / frameRate.scale

  /**
   * Not serialized, so it must be assigned after decoding; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Transient
  override lateinit var parent: Track
}
