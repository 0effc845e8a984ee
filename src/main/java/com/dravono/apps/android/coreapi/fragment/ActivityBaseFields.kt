package com.dravono.apps.android.coreapi.fragment

import java.time.ZonedDateTime
import graphql.types.i0_2

/**
 * Only event may be null: an activity of the community has none.
 */
data class ActivityBaseFields(
  val __typename: String,
  val id: String,
  val date: ZonedDateTime,
  val seen: Boolean,
  val event: Event?
) : i0_2.a_2 {
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )
}
