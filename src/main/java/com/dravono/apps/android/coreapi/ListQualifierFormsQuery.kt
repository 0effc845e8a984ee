/*
 * Builds a GraphQL query that takes only an event id. It reads the event's id and slug, then goes
 * through the current event person to each member entry, with its canQualifyLeads flag and form
 * count. The single property is the required eventId variable, forwarded by serializeVariables.
 * The reply is parsed into the nested chain Event, EventPerson, WithEvent, MemberOnExhibitor,
 * WithEvent1 and Forms.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ListQualifierFormsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListQualifierFormsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ListQualifierFormsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class ListQualifierFormsQuery(
  val eventId: String
) : y0_2<ListQualifierFormsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ListQualifierFormsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ListQualifierFormsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ListQualifierFormsQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * eventPerson and both withEvent levels are nullable. Code that reaches forms.totalCount must
   * therefore handle a null at EventPerson, at its withEvent, or at a member's withEvent.
   * memberOnBravano itself is a non-null list, though it can be empty.
   */
  data class Event(
    val id: String,
    val slug: String,
    val eventPerson: EventPerson?
  )

  data class EventPerson(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val memberOnBravano: List<MemberOnExhibitor>
  )

  data class MemberOnExhibitor(
    val id: String,
    val name: String,
    val withEvent: WithEvent1?
  )

  data class WithEvent1(
    val canQualifyLeads: Boolean,
    val forms: Forms
  )

  data class Forms(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "f08ae37650817faa266e8afcaf35227052b64c7e479daedd34088bdffef3d428"

    val OPERATION_DOCUMENT: String
      get() = "query ListQualifierFormsQuery(${'$'}eventId: ID!) { event: Core_event(eventId: ${'$'}eventId) { id slug eventPerson { id withEvent { memberOnBravano { id name withEvent { canQualifyLeads forms { totalCount } } } } } } }"

    const val OPERATION_NAME: String = "ListQualifierFormsQuery"
  }
}
