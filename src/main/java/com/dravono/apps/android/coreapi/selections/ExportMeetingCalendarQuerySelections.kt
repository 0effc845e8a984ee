/*
 * Builds the single entry for asking for a calendar URL: Core_calendarUrl, given the string
 * calendarUrl and taking eventId and options. It needs no nested list because its type,
 * GraphQLString, is a GraphQL scalar.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExportMeetingCalendarQuerySelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_calendarUrl", GraphQLString.type).a("calendarUrl").b(listOf(p.a_2(Query.__Core_calendarUrl_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_calendarUrl_options).b(b0_2("options")).a())).c()
  )
}
