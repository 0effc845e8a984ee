/*
 * Describes one event query as a tree of field and fragment selections. It fetches the ids of
 * three kinds of event view, up to one bookmarked exhibitor's _id, the event's product bookmark
 * count, and the on-demand sessions with each one's event title. Each private list is the child
 * selection set of one field, and __root at the bottom ties them into four root fields. The
 * eventId variable feeds five arguments: the event id, the three root list fields and the nested
 * withEvent field.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_EdgeListExhibitor
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object are initialized in declaration order, so each list here is declared
 * after the lists it embeds.
 */
object EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuerySelections {
  /**
   * These three lists are identical; each asks only for the non-null id of one concrete view type.
   */
  private val onCoreEventExhibitorListView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val onCoreEventProductListView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val onCoreEventPlanningListView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the inline fragments so a view's concrete type can be matched
   * against them. A view of any type other than these three yields only its __typename. Each
   * possibleTypes names just its own condition type, so a fragment applies only to an exact match.
   */
  private val views: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventExhibitorListView",
      possibleTypes = listOf(
        "Core_EventExhibitorListView"
      )
    ).selections(onCoreEventExhibitorListView).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventProductListView",
      possibleTypes = listOf(
        "Core_EventProductListView"
      )
    ).selections(onCoreEventProductListView).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventPlanningListView",
      possibleTypes = listOf(
        "Core_EventPlanningListView"
      )
    ).selections(onCoreEventPlanningListView).build(),
    )

  /**
   * views is a non-null list of non-null items, written as notNull().list().notNull(). Its
   * visibility argument is the fixed value ALL_VIEWS, not a variable.
   */
  private val contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "views",
      type = Core_EventView.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Core_EventContents.__views_visibility).value("ALL_VIEWS").build()
    )).selections(views).build(),
    )

  /**
   * contents comes back under the response key viewContent, so code reading the response uses the
   * alias, not the field name.
   */
  private val coreEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contents",
      type = Core_EventContents.type.notNull()
    ).alias("viewContent").selections(contents).build(),
    )

  /**
   * Exhibitor nodes select _id, with an underscore, unlike the id fields selected on views.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    )

  /**
   * nodes is a nullable list of nullable exhibitors, so both the list and each entry may be null.
   */
  private val coreBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Exhibitor.type.list()
    ).selections(nodes).build(),
    )

  /**
   * Only totalCount is read from the bookmarks connection; no nodes are selected.
   */
  private val bookmarks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    )

  /**
   * Shared by the product bookmarks cursor and the bravano `first` argument. Changing it
   * changes both. With 1, at most one exhibitor node is requested.
   */
  private const val limit = 1

  /**
   * The cursor argument is an input object built from a map; with limit = 1 it is sent as {first:
   * 1}.
   */
  private val coreEventProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookmarks",
      type = Core_ProductsConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Core_EventProducts.__bookmarks_cursor).value(mapOf(
        "first" to limit
      )).build()
    )).selections(bookmarks).build(),
    )

  private val withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    )

  /**
   * withEvent is nullable and takes the same eventId variable as the root fields; its only
   * selection is the non-null title.
   */
  private val onCorePlanning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "withEvent",
      type = Core_PlanningWithEvent.type
    ).arguments(listOf(
      CompiledArgument.Builder(Core_Planning.__withEvent_eventId).value(CompiledVariable("eventId")).build()
    )).selections(withEvent).build(),
    )

  /**
   * Planning nodes pair __typename with an inline fragment on Core_Planning, so withEvent sits
   * inside that fragment rather than directly on the node.
   */
  private val nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Planning",
      possibleTypes = listOf(
        "Core_Planning"
      )
    ).selections(onCorePlanning).build(),
    )

  /**
   * Like the exhibitor nodes, this is a nullable list of nullable plannings.
   */
  private val corePlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Planning.type.list()
    ).selections(nodes1).build(),
    )

  /**
   * The bravano filter is a list holding one object, `isBookmarked: true`.
   * `arrayOf(...).toList()` builds the same argument list as `listOf`. Unlike bravano, the
   * plannings field has no `first`, so every `ON_DEMAND` session is requested.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_event",
      type = Core_Event.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__Core_event__id).value(CompiledVariable("eventId")).build()
    )).selections(coreEvent).build(),
    CompiledField.Builder(
      name = "Core_bravano",
      type = Core_EdgeListExhibitor.type
    ).alias("exhibitor").arguments(arrayOf(
      CompiledArgument.Builder(Query.__Core_bravano__eventId).value(CompiledVariable("eventId")).build(),
      CompiledArgument.Builder(Query.__Core_bravano_filters).value(listOf(
        mapOf(
          "isBookmarked" to true
        )
      )).build(),
      CompiledArgument.Builder(Query.__Core_bravano_first).value(limit).build()
    ).toList()).selections(coreBravano).build(),
    CompiledField.Builder(
      name = "Core_eventProducts",
      type = Core_EventProducts.type.notNull()
    ).alias("product").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_eventProducts_eventId).value(CompiledVariable("eventId")).build()
    )).selections(coreEventProducts).build(),
    CompiledField.Builder(
      name = "Core_plannings",
      type = Core_EdgeListPlanning.type
    ).alias("videoOnDemandSession").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_plannings__eventId).value(CompiledVariable("eventId")).build(),
      CompiledArgument.Builder(Query.__Core_plannings_filterList).value(listOf(
        mapOf(
          "formats" to listOf(
            "ON_DEMAND"
          )
        )
      )).build()
    )).selections(corePlannings).build(),
    )
}
