/*
 * Describes, as Apollo compiled selections, a query that looks up communities by the communityId
 * variable and reads a page of events for each one. The data nests downward from __root: the
 * aliased community connection, then its community nodes, then each community's events connection
 * with cursor, filter and sort arguments, then the event nodes and pageInfo. The EventBasicInfo
 * and PageInfoBis fragment selections fill in the leaves. Each private list is declared before the
 * list that uses it, because object properties initialize top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

public object EventListQuerySelections {
  /**
   * __typename is selected next to the fragment so the response parser can confirm an item is a
   * Core_Event before applying the fragment's fields.
   */
  private val nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Event",
      listOf("Core_Event")
    ).selections(EventBasicInfoSelections.__root).build()
  )

  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_PageInfo",
      listOf("Core_PageInfo")
    ).selections(PageInfoBisSelections.__root).build()
  )

  private val events: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Event.type.notNull().list().notNull())
      .selections(nodes1)
      .build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(pageInfo).build()
  )

  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("events", Core_EventsConnection.type.notNull())
      .arguments(listOf(
      CompiledArgument.Builder(Core_Community.__events_cursor)
          .value(CompiledVariable("cursor"))
          .build(),
      CompiledArgument.Builder(Core_Community.__events_filter)
          .value(CompiledVariable("filter"))
          .build(),
      CompiledArgument.Builder(Core_Community.__events_sort)
          .value(listOf(mapOf(
          "field" to "BEGINS_AT",
          "order" to CompiledVariable("order")
      )))
          .build()
    )).selections(events).build()
  )

  private val coreCommunities: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Community.type.notNull().list().notNull())
      .selections(nodes)
      .build()
  )


  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_communities", Core_CommunitiesConnection.type.notNull()).alias("communities")
      .arguments(listOf(
      CompiledArgument.Builder(Query.__Core_communities_filter)
          .value(mapOf(
          "ids" to listOf(CompiledVariable("communityId"))
      ))
          .build()
    ))
      .selections(coreCommunities)
      .build()
  )
}
