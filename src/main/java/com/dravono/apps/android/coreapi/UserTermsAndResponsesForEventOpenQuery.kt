/*
 * Sends a GraphQL query that, for one event, fetches the event's eventPerson with its term
 * responses and the user terms requested with promptLocation ON_EVENT_OPENING. eventId is the only
 * variable. adapter() parses the data field into Data, whose event holds the two parts, either of
 * which may be null.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UserTermsAndResponsesForEventOpenQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserTermsAndResponsesForEventOpenQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UserTermsAndResponsesForEventOpenQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class UserTermsAndResponsesForEventOpenQuery(
  val eventId: String
) : y0_2<UserTermsAndResponsesForEventOpenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(UserTermsAndResponsesForEventOpenQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    UserTermsAndResponsesForEventOpenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(UserTermsAndResponsesForEventOpenQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * Both fields are nullable. userTermsAndCondition may be null as a whole, but when present its
   * elements are not.
   */
  data class Event(
    val eventPerson: EventPerson?,
    val userTermsAndCondition: List<UserTermsAndCondition>?
  )

  /**
   * id is selected here and again inside the UserTermAndConditionsResponse fragment; the fragment
   * object itself may be null.
   */
  data class EventPerson(
    val __typename: String,
    val id: String,
    val userTermAndConditionsResponse: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse?
  )

  /**
   * Each element pairs __typename with the UserTerm fragment, which may still be null.
   */
  data class UserTermsAndCondition(
    val __typename: String,
    val userTerm: com.dravono.apps.android.coreapi.fragment.UserTerm?
  )

  companion object {
    const val OPERATION_ID: String =
        "125defca9df72514dd5310957eb4307b18cd218d24ad3cf91cecfef34765dd65"

    /**
     * userTerms is aliased to userTermsAndCondition and called with the fixed argument
     * promptLocation: ON_EVENT_OPENING, so the constructor cannot ask for another location.
     * userTermResponses is aliased to responses inside the fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserTermsAndResponsesForEventOpenQuery(${'$'}eventId: ID!) { event: Core_event(_id: ${'$'}eventId) { eventPerson { __typename id ...UserTermAndConditionsResponse } userTermsAndCondition: userTerms(promptLocation: ON_EVENT_OPENING) { __typename ...UserTerm } } }  fragment UserTermAndConditionsResponse on Core_EventPerson { id responses: userTermResponses { __typename ...UserTermResponse } }  fragment UserTerm on Core_UserTerm { id description isRequired }  fragment UserTermResponse on Core_UserTermResponse { accepted lastUpdatedDate userTermId: userTerm { id } }"

    const val OPERATION_NAME: String = "UserTermsAndResponsesForEventOpenQuery"
  }
}
