package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Holds a component's nullable id, availability strings and video; Video pairs a required
 * __typename with an embedded video union.
 */
data class PreRecordedComponent(
  val id: String?,
  val availableAt: String?,
  val availableUntil: String?,
  val video: Video?
) : i0_2.a_2 {
  data class Video(
    val __typename: String,
    val embeddedVideoUnion: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion?
  )
}
