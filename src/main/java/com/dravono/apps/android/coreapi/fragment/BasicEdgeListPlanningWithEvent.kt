package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * A page of sessions at an event (an exhibitor's programme or on-demand sessions): each
 * node's session info at the event and the page info.
 */
data class BasicEdgeListPlanningWithEvent(
  val nodes: List<Node?>?,
  val pageInfo: PageInfo?
) : i0_2.a_2 {
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent?
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )
}
