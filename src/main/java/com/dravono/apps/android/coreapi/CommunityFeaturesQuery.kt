/*
 * Defines a GraphQL query that asks about particular add-on features of one community by passing
 * addOnFeatureKeys as the codes argument of isFeatureEnabled. Both variables go through the
 * generated variables adapter. The reply maps to Data → Community, whose isFeatureEnabled entries
 * each hold the FeaturesFragment model with a code and a status.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CommunityFeaturesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityFeaturesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Community
import com.dravono.apps.android.coreapi.selections.CommunityFeaturesQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * addOnFeatureKeys is sent as [String!]!, so neither the list nor any key may be null, which
 * Kotlin's List<String> already enforces. Equality covers both properties.
 */
data class CommunityFeaturesQuery(
  val communityId: String,
  val addOnFeatureKeys: List<String>
) : y0_2<CommunityFeaturesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(CommunityFeaturesQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this so the adapter reads communityId and addOnFeatureKeys from the properties.
    CommunityFeaturesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(CommunityFeaturesQuery_ResponseAdapter.Data, false)

  data class Data(
    val community: Community?
  ) : y0_2.a_2

  /**
   * id is always present. isFeatureEnabled is nullable, so a null result for the feature lookup
   * can be held; otherwise it holds one entry per returned feature.
   */
  data class Community(
    val id: String,
    val isFeatureEnabled: List<IsFeatureEnabled>?
  )

  data class IsFeatureEnabled(
    val __typename: String,
    val featuresFragment: com.dravono.apps.android.coreapi.fragment.FeaturesFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "2f79d0662d153535eb82642b3e84d49753233d01e8099102e5966126ead2cda2"

    val OPERATION_DOCUMENT: String
      get() = "query CommunityFeaturesQuery(${'$'}communityId: ID!, ${'$'}addOnFeatureKeys: [String!]!) { community: Core_community(id: ${'$'}communityId) { id isFeatureEnabled(codes: ${'$'}addOnFeatureKeys) { __typename ...FeaturesFragment } } }  fragment FeaturesFragment on Core_Feature { code status }"

    const val OPERATION_NAME: String = "CommunityFeaturesQuery"
  }
}
