/*
 * Fetches one flag saying whether an event has valid meeting rules. The flag is looked up by
 * passing eventId as $eventId to the _id argument of Core_event.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MeetingRulesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingRulesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MeetingRulesQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * eventId is required, matching the ID! declaration of $eventId in the document.
 */
data class MeetingRulesQuery(
  val eventId: String
) : y0_2<MeetingRulesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MeetingRulesQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    MeetingRulesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(MeetingRulesQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * The only field selected. It is a non-null Boolean, so the reply gives a plain yes or no, with
   * no missing value.
   */
  data class Event(
    val hasValidMeetingRules: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "256da5f43ec2f6fcbc10213674efe6a60e2ef0750b1dc287788c507fbc0c2bd5"

    /**
     * The alias "event:" is why Data's property is called event rather than Core_event.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingRulesQuery(${'$'}eventId: ID!) { event: Core_event(_id: ${'$'}eventId) { hasValidMeetingRules } }"

    const val OPERATION_NAME: String = "MeetingRulesQuery"
  }
}
