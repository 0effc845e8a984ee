/*
 * Holds one connection's data: a required note, an optional creation time, event, community, scan
 * flag and rating, plus its qualifying events.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

import java.time.ZonedDateTime

data class Connection(
    val note: String,
    val createdAt: ZonedDateTime?,
    val event: Event?,
    val community: Community?,
    val isScanned: Boolean?,
    val rating: Double?,
    val eventsForQualification: EventsForQualification
) : Fragment.Data {
  data class EventsForQualification(
      val nodes: List<Node?>?
  )

  /**
   * Each node pairs its __typename with the shared EventBasicInfo fields.
   */
  data class Node(
      val __typename: String,
      val eventBasicInfo: EventBasicInfo
  )

  data class Event(
      val id: String,
      val title: String
  )

  data class Community(
      val id: String,
      val name: String
  )
}
