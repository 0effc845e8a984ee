package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Holds a page of products: optional nodes and pageInfo, each wrapping __typename with a nullable
 * fragment, and a required totalCount.
 */
data class ProductConnection(
  val nodes: List<Node>?,
  val pageInfo: PageInfo?,
  val totalCount: Int
) : i0_2.a_2 {
  data class Node(
    val __typename: String,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo?
  )
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis?
  )
}
