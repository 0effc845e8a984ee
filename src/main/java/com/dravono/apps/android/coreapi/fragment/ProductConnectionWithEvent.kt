package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Same shape as ProductConnection, except that each Node carries a ProductBasicInfoWithEvent
 * fragment instead of ProductBasicInfo; totalCount is required.
 */
data class ProductConnectionWithEvent(
  val nodes: List<Node>?,
  val pageInfo: PageInfo?,
  val totalCount: Int
) : i0_2.a_2 {
  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent?
  )
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis?
  )
}
