/*
 * Defines a GraphQL query with no variables that reads every community's id, plus a total count,
 * from Core_communities under the alias communities. document() supplies the text, rootField()
 * ties the generated selection tree to the Query type, and adapter() reads a reply into Data,
 * whose Communities holds the Node list and totalCount.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.BasicCommunityListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.BasicCommunityListQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

class BasicCommunityListQuery : y0_2<BasicCommunityListQuery.Data> {
  /**
   * With no properties to compare, any two instances are equal, and hashCode agrees by hashing
   * only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(BasicCommunityListQuerySelections.__root)
      .c()

  /**
   * The body is empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): a_2<Data> = b_2.d(BasicCommunityListQuery_ResponseAdapter.Data, false)

  data class Data(
    val communities: Communities
  ) : y0_2.a_2

  data class Communities(
    val nodes: List<Node>,
    val totalCount: Int
  )

  data class Node(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5feeaa2493434374dc9a88a1fb4e463ea9871832332ab65889f3b4ca92144b44"

    val OPERATION_DOCUMENT: String
      get() = "query BasicCommunityListQuery { communities: Core_communities { nodes { id } totalCount } }"

    const val OPERATION_NAME: String = "BasicCommunityListQuery"
  }
}
