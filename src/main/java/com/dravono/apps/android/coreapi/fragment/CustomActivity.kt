/*
 * Holds an activity's required title and message, its base fields and a resource. The resource
 * carries a typename and four nullable parts: a planning item with times, an exhibitor, an event
 * with its EventBasicInfo, and a redirect URL.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class CustomActivity(
  val __typename: String,
  val content: Content,
  val resource: Resource,
  val activityBaseFields: ActivityBaseFields
) : i0_2.a_2 {
  data class Content(
    val title: String,
    val message: String
  )

  data class Resource(
    val __typename: String,
    val onCore_Planning: OnCore_Planning?,
    val onCore_Exhibitor: OnCore_Exhibitor?,
    val onCore_Event: OnCore_Event?,
    val onCore_ActivityRedirectUrl: OnCore_ActivityRedirectUrl?
  )

  /**
   * beginsAt and endsAt are both required, and nothing here checks that one comes before the
   * other.
   */
  data class OnCore_Planning(
    val id: String,
    val title: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime
  )

  data class OnCore_Exhibitor(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val description: String?
  )

  data class OnCore_Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class OnCore_ActivityRedirectUrl(
    val url: String
  )
}
