/*
 * Defines a GraphQL query that takes one event ID and fetches the meetings Core_meetings returns
 * for that event, selecting nothing but each meeting's id. Like the other queries here, it takes
 * its fixed ID, document and name from the companion object and hands variables and response
 * parsing to generated adapters.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MyMeetingsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMeetingsCountQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.selections.MyMeetingsCountQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class MyMeetingsCountQuery(
  val eventId: String
) : y0_2<MyMeetingsCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MyMeetingsCountQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    MyMeetingsCountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(MyMeetingsCountQuery_ResponseAdapter.Data, false)

  /**
   * Meeting here is the nested class below, which shadows the imported fragment of the same name.
   * Each element holds only an id, so the list carries no meeting data beyond how many there are
   * and which ids they have.
   */
  data class Data(
    val meetings: List<Meeting>
  ) : y0_2.a_2

  data class Meeting(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "360349e4764c000df9c1f8d86c3e808922c8f5b1862fc2f94f2fae4e93df7cae"

    /**
     * Only $eventId is declared and it is required, matching the single constructor value.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyMeetingsCountQuery(${'$'}eventId: ID!) { meetings: Core_meetings(eventId: ${'$'}eventId) { id } }"

    const val OPERATION_NAME: String = "MyMeetingsCountQuery"
  }
}
