/*
 * Holds one on-demand item: an id, an optional availability window and a required video whose
 * content is an embedded union.
 */
package com.dravono.apps.android.coreapi.fragment

import java.time.ZonedDateTime
import graphql.types.i0_2

data class OnDemandComponent(
  val id: String,
  val availableAt: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val video: Video
) : i0_2.a_2 {
  data class Video(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion
  )
}
