/*
 * Holds a live stream's id, its start time, an optional end time, and a stream wrapping a typed
 * union value.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments.Fragment
import java.time.ZonedDateTime

data class LiveStreamComponent(
  val id: String,
  val availableAt: ZonedDateTime,
  val availableUntil: ZonedDateTime?,
  val stream: Stream
) : Fragment {
  data class Stream(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion
  )
}
