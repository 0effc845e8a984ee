/*
 * Carries a publication's autoplay flag and optional target latency.
 */
package com.valsafen.android.internal.theolive.model.channel

data class PublicationCustomization(
  val autoplay: Boolean,
  val targetLatency: Double?,
)
