package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * A page of sessions at community level (an exhibitor's programme or on-demand sessions): each
 * node's community session info and the page info.
 */
data class BasicEdgeListPlanningWithCommunity(
  val nodes: List<Node?>?,
  val pageInfo: PageInfo?
) : i0_2.a_2 {
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity?
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )
}
