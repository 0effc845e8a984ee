/*
 * Describes a GraphQL query that looks up one community by ID and returns its id and slug. The
 * query text, name and a fixed operation ID come from the companion constants. Variables are
 * written through the variables adapter, and responses are read into Data through the response
 * adapter.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.apollographql.apollo.api.Adapter
import com.dravono.apps.android.coreapi.adapter.CommunitySlugQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunitySlugQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunitySlugQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.y0_2

data class CommunitySlugQuery(
  val communityId: String
) : y0_2<CommunitySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can write communityId.
    CommunitySlugQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CommunitySlugQuery_ResponseAdapter.Data.d()

  override fun rootField(): t_2 {
    return t_2.a_2("data", Query.type)
        .e(CommunitySlugQuerySelections.__root)
        .c()
  }

  data class Data(
    val community: Community?
  ) : y0_2.a_2

  data class Community(
    val id: String,
    val slug: String
  )

  companion object {
    const val OPERATION_ID: String = "167f25b9e6c4a5bf5ae1b730dd8e1251cadc7096d7dedfe16297992e06e702cb"

    const val OPERATION_NAME: String = "CommunitySlugQuery"

    val OPERATION_DOCUMENT: String
      get() = "query CommunitySlugQuery(${'$'}communityId: ID!) { community: Core_community(id: ${'$'}communityId) { id slug } }"
  }
}
