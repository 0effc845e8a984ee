/*
 * Defines a single-field GraphQL query that calls Core_calendarUrl for an event, with optional
 * export options, and reads back one string. ExportMeetingCalendarQuery_VariablesAdapter writes
 * the variables, and the response adapter returns the result as Data.calendarUrl.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExportMeetingCalendarQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportMeetingCalendarQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportMeetingCalendarQuerySelections
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * eventId is required. options defaults to v0.a_2 and has a nullable payload, matching the
 * $options variable, which the query text declares without the ! mark.
 */
data class ExportMeetingCalendarQuery(
  val eventId: String,
  val options: v0<Core_ExportEventAgendaAsICalendarInput?> = v0.a_2
) : y0_2<ExportMeetingCalendarQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExportMeetingCalendarQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExportMeetingCalendarQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExportMeetingCalendarQuery_ResponseAdapter.Data, false)

  /**
   * calendarUrl is nullable, so callers must handle a response that carries no URL.
   */
  data class Data(
    val calendarUrl: String?
  ) : y0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "2cf121274c34a6f5fcdeb721d8fafab067ffd5e48e97c7010ab4b62810d36cb8"

    /**
     * The query spreads no fragments, so the string holds only the operation itself.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExportMeetingCalendarQuery(${'$'}eventId: ID!, ${'$'}options: Core_ExportEventAgendaAsICalendarInput) { calendarUrl: Core_calendarUrl(eventId: ${'$'}eventId, options: ${'$'}options) }"

    const val OPERATION_NAME: String = "ExportMeetingCalendarQuery"
  }
}
