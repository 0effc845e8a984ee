/*
 * Holds a page of contacts: a required PageInfoBis wrapper and a non-null list of non-null nodes.
 * Each node carries a typename and two nullable parts, one for a connection contact and one for an
 * event person.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class Contacts(
  val pageInfo: PageInfo,
  val nodes: List<Node>
) : i0_2.a_2 {
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )
  data class Node(
    val __typename: String,
    val onCore_ConnectionContact: OnCore_ConnectionContact?,
    val onCore_EventPerson: OnCore_EventPerson?
  )
  data class OnCore_ConnectionContact(
    val __typename: String,
    val id: String,
    val createdAt: ZonedDateTime?,
    val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
  )
  /**
   * An event person adds two optional parts to the BasicEventPersonInfo fragment: a connection
   * time whose connectedAt is required once present, and an event id.
   */
  data class OnCore_EventPerson(
    val __typename: String,
    val connectionInfo: ConnectionInfo?,
    val withEvent: WithEvent?,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )
  data class ConnectionInfo(
    val connectedAt: ZonedDateTime
  )
  data class WithEvent(
    val event: Event
  )
  data class Event(
    val _id: String
  )
}
