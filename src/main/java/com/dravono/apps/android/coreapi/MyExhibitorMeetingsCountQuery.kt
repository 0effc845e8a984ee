/*
 * Defines a GraphQL query that takes an exhibitor ID and an event ID and asks only for the total
 * number of results for that exhibitor's meetings in the event. The instance returns its fixed ID,
 * document text and name from the companion object. It passes variable writing to the generated
 * variables adapter with itself as the source, and leaves response parsing to the response adapter
 * for Data. The parsed result nests as Data, then AllExhibitorMeetings, then PageInfo, whose
 * single Int is the count.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MyExhibitorMeetingsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyExhibitorMeetingsCountQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.MyExhibitorMeetingsCountQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both constructor values are sent as the required ID variables $exhibitorId and $eventId. As a
 * data class, two queries with equal IDs compare equal.
 */
data class MyExhibitorMeetingsCountQuery(
  val exhibitorId: String,
  val eventId: String
) : y0_2<MyExhibitorMeetingsCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MyExhibitorMeetingsCountQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    MyExhibitorMeetingsCountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(MyExhibitorMeetingsCountQuery_ResponseAdapter.Data, false)

  data class Data(
    val allExhibitorMeetings: AllExhibitorMeetings
  ) : y0_2.a_2

  /**
   * pageInfo resolves to the nested PageInfo below, not the imported fragment, because a class's
   * nested classes are found before file imports.
   */
  data class AllExhibitorMeetings(
    val pageInfo: PageInfo
  )

  data class PageInfo(
    val totalResults: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "aa8ada07672d9da28f1e816942688f701d25fb4e7ae0ed618a81bdcecae1f789"

    /**
     * The property is a getter, so the string is produced on each access. ${'$'} puts a literal
     * dollar sign before each GraphQL variable name so Kotlin does not read it as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyExhibitorMeetingsCountQuery(${'$'}exhibitorId: ID!, ${'$'}eventId: ID!) { allExhibitorMeetings: Core_allExhibitorMeetings( exhibitorId: ${'$'}exhibitorId eventId: ${'$'}eventId ) { pageInfo { totalResults } } }"

    const val OPERATION_NAME: String = "MyExhibitorMeetingsCountQuery"
  }
}
