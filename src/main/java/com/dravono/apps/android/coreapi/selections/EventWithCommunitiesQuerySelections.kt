/*
 * Describes one query that loads an event by the id variable together with the list of
 * communities. For the event it selects the EventBasicInfo fragment, every view (groups included)
 * through the EventView fragment, and its community's view types and event count. For the
 * communities it selects their ids and total count. Child lists are declared before the lists that
 * embed them, ending at __root. The fragment fields come from EventBasicInfoSelections and
 * EventViewFragmentSelections, so changes there also change what this query returns.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventViewFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_CommunityContents
import com.dravono.apps.android.coreapi.type.Core_CommunityView
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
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

object EventWithCommunitiesQuerySelections {
  /**
   * The fragment's condition is the interface Core_EventView, and possibleTypes lists the fourteen
   * concrete view types it covers. A view's __typename is checked against that list to decide
   * whether the fragment's fields apply.
   */
  private val views: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventView",
      possibleTypes = listOf(
        "Core_EventMapsView",
        "Core_EventRedirectUrlView",
        "Core_EventBadgeView",
        "Core_EventChatroomView",
        "Core_EventFeedView",
        "Core_EventPeopleListView",
        "Core_EventExhibitorListView",
        "Core_EventPlanningListView",
        "Core_EventProductListView",
        "Core_EventMyAiRecommendationsView",
        "Core_EventMyVisitView",
        "Core_EventGroupView",
        "Core_EventHostedBuyersListView",
        "Core_EventAiAgentView"
      )
    ).selections(EventViewFragmentSelections.__root).build(),
    )

  /**
   * withGroups is passed as the literal true, not a variable.
   */
  private val contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "views",
      type = Core_EventView.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Core_EventContents.__views_withGroups).value(true).build()
    )).selections(views).build(),
    )

  /**
   * Community views select only __typename, so each entry carries just its concrete type name.
   */
  private val views1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    )

  /**
   * Unlike the event's views field, this views field takes no arguments.
   */
  private val contents1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "views",
      type = Core_CommunityView.type.notNull().list().notNull()
    ).selections(views1).build(),
    )

  /**
   * Only totalCount of the community's events connection is requested, no nodes.
   */
  private val events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    )

  /**
   * contents is nullable while events is not, so a community may come back without contents but
   * always with an events connection.
   */
  private val community: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contents",
      type = Core_CommunityContents.type
    ).selections(contents1).build(),
    CompiledField.Builder(
      name = "events",
      type = Core_EventsConnection.type.notNull()
    ).selections(events).build(),
    )

  /**
   * The Core_Event fragment's condition matches the field's own type, yet __typename is still
   * selected beside it.
   */
  private val coreEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Event",
      possibleTypes = listOf(
        "Core_Event"
      )
    ).selections(EventBasicInfoSelections.__root).build(),
    CompiledField.Builder(
      name = "contents",
      type = Core_EventContents.type.notNull()
    ).selections(contents).build(),
    CompiledField.Builder(
      name = "community",
      type = Core_Community.type.notNull()
    ).selections(community).build(),
    )

  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    )

  /**
   * Core_communities is called with no arguments, so these ids and this count don't depend on the
   * id variable.
   */
  private val coreCommunities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Community.type.notNull().list().notNull()
    ).selections(nodes).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    )

  /**
   * The two root fields come back under the keys event and communities.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_event",
      type = Core_Event.type.notNull()
    ).alias("event").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_event__id).value(CompiledVariable("id")).build()
    )).selections(coreEvent).build(),
    CompiledField.Builder(
      name = "Core_communities",
      type = Core_CommunitiesConnection.type.notNull()
    ).alias("communities").selections(coreCommunities).build(),
    )
}
