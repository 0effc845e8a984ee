/*
 * Models an event list as nodes plus totalCount, each node carrying __typename and EventBasicInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventsConnection(
  val nodes: List<Node>,
  val totalCount: Int
) : i0_2.a_2 {
  data class Node(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )
}
