/*
 * Defines a GraphQL query that lists a session's exhibitors scoped to one event. Each exhibitor
 * carries event-level bookmark and booth data on top of its basic info. The variables adapter
 * writes sessionId and eventId, and the response adapter fills the classes from Data down to
 * ExhibitorList. Id, text and name are companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionBravanoAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionBravanoAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SessionBravanoAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both ids are required. eventId is used twice: once as an argument of Core_session and once
 * inside the BasicEventExhibitorInfo fragment.
 */
data class SessionBravanoAtEventLevelQuery(
  val sessionId: String,
  val eventId: String
) : y0_2<SessionBravanoAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionBravanoAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SessionBravanoAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionBravanoAtEventLevelQuery_ResponseAdapter.Data, false)

  data class Data(
    val session: Session
  ) : y0_2.a_2

  /**
   * withEvent is nullable. When it is null there is no exhibitor list at all, not an empty one.
   */
  data class Session(
    val withEvent: WithEvent?
  )

  /**
   * As in the community-level query, the list is non-null but its elements are nullable.
   */
  data class WithEvent(
    val exhibitorList: List<ExhibitorList?>
  )

  /**
   * BasicEventExhibitorInfo nests BasicExhibitorInfo and an exhibitor withEvent with isBookmarked
   * and booths.
   */
  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "90e89ffc61dc029777400a36ccaac510c134e13c467c3333ccf8ba670eeae3f3"

    /**
     * The session's withEvent is selected with no argument, while the exhibitor's withEvent inside
     * the fragment takes $eventId. The fragment therefore only works in a document that declares
     * $eventId.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionBravanoAtEventLevelQuery(${'$'}sessionId: ID!, ${'$'}eventId: ID!) { session: Core_session(sessionId: ${'$'}sessionId, eventId: ${'$'}eventId) { withEvent { exhibitorList { __typename ...BasicEventExhibitorInfo } } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "SessionBravanoAtEventLevelQuery"
  }
}
