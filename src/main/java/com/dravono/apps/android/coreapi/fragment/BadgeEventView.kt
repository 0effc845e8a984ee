/*
 * Holds an event's badge settings: print permission and badge type, its badges, each with a url
 * and an optional code and ticket type name, and the EventView fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import graphql.types.i0_2

data class BadgeEventView(
  val __typename: String,
  val allowUserToPrintBadge: Boolean,
  val badgeType: Core_BadgeTypeEnum,
  val badges: List<Badge>,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView
) : i0_2.a_2 {
  data class TicketType(
    val name: String
  )
  data class Badge(
    val code: String?,
    val url: String,
    val ticketType: TicketType?
  )
}
