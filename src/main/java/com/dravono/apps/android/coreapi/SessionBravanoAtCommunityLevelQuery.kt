/*
 * Defines a GraphQL query that lists the exhibitors of one session by session id alone, with no
 * event. Each exhibitor is parsed into the BasicExhibitorInfo fragment. The variables adapter
 * writes sessionId and the response adapter fills Data, Session and ExhibitorList. Id, text and
 * name are companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionBravanoAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionBravanoAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SessionBravanoAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Only sessionId is sent. With no event id, the exhibitor fields stay at community level.
 */
data class SessionBravanoAtCommunityLevelQuery(
  val sessionId: String
) : y0_2<SessionBravanoAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionBravanoAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SessionBravanoAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionBravanoAtCommunityLevelQuery_ResponseAdapter.Data, false)

  data class Data(
    val session: Session
  ) : y0_2.a_2

  /**
   * The list is non-null, but its elements are nullable, so callers must skip null entries.
   */
  data class Session(
    val exhibitorList: List<ExhibitorList?>
  )

  /**
   * basicExhibitorInfo uses the fully qualified fragment type. Its id is the alias of _id, and
   * isBookmarkedOnCommunityLevel is the alias of isBookmarked.
   */
  data class ExhibitorList(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "ced7247b35ce3cf82539486a6ff06ad8f2171e2437353d3244d4e08eb0f9b104"

    /**
     * Core_session is called with sessionId only. Aggregation is defined because
     * BasicExhibitorInfo spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionBravanoAtCommunityLevelQuery(${'$'}sessionId: ID!) { session: Core_session(sessionId: ${'$'}sessionId) { exhibitorList { __typename ...BasicExhibitorInfo } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "SessionBravanoAtCommunityLevelQuery"
  }
}
