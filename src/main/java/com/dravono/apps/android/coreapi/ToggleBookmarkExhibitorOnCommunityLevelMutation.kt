/*
 * Sends the Core_bookmarkExhibitor mutation for one exhibitor id and models its reply as Data
 * holding an Exhibitor with the id and a community-level bookmark flag. An instance carries the
 * exhibitorId variable, and serializeVariables hands that instance to the variables adapter.
 * adapter() and rootField() describe how the reply is read back into Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkExhibitorOnCommunityLevelMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * exhibitorId fills $exhibitorId, which the document declares as ID!, so it is always sent as a
 * non-null string.
 */
data class ToggleBookmarkExhibitorOnCommunityLevelMutation(
  val exhibitorId: String
) : p0_2<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(ToggleBookmarkExhibitorOnCommunityLevelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter.Data, false)

  data class Data(
    val exhibitor: Exhibitor
  ) : p0_2.a_2

  /**
   * isBookmarkedOnCommunityLevel is the document's alias for the server field isBookmarked and is
   * nullable here, so readers must handle null.
   */
  data class Exhibitor(
    val id: String,
    val isBookmarkedOnCommunityLevel: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "688ed0e961a8116758989612302de33944d30ee795e3d524c3295847976f6fc3"

    /**
     * ${'$'} yields a literal dollar sign, so $exhibitorId reaches the server as a GraphQL
     * variable rather than being parsed as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkExhibitorOnCommunityLevelMutation(${'$'}exhibitorId: ID!) { exhibitor: Core_bookmarkExhibitor(id: ${'$'}exhibitorId) { id isBookmarkedOnCommunityLevel: isBookmarked } }"

    const val OPERATION_NAME: String = "ToggleBookmarkExhibitorOnCommunityLevelMutation"
  }
}
