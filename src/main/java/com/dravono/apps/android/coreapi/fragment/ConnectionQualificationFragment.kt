/*
 * Holds the parsed fragment: a required eventsForQualification wrapper whose optional node list
 * may contain null entries, each node carrying __typename and EventBasicInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments

data class ConnectionQualificationFragment(
  val eventsForQualification: EventsForQualification
) : GraphqlFragments.Fragment {
  data class EventsForQualification(
    val nodes: List<Node?>?
  )

  data class Node(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )
}
