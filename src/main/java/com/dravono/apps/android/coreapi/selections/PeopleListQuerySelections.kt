/*
 * Builds the selection lists for one query with three top-level entries: "Core_view" keyed as
 * "view", plus "Core_eventConfig" and "Core_communityConfig" fetched alongside it with no
 * arguments. The view entry fans out into featured cards, filters, online people, recommendations
 * and advertisements. Each of these is a small list declared above __view and mostly filled from
 * fragment selection objects behind a "__typename" entry. Lists go innermost first because the
 * object's property initializers run top to bottom, so __view must stay below every list it names.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PeopleViewFeaturedCardSelections
import com.dravono.apps.android.coreapi.type.Core_Advertisements
import com.dravono.apps.android.coreapi.type.Core_CommunityConfig
import com.dravono.apps.android.coreapi.type.Core_EventConfig
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_Filters
import com.dravono.apps.android.coreapi.type.Core_OnlinePeople
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_PeopleViewFeaturedCard
import com.dravono.apps.android.coreapi.type.Core_PeopleViewFeaturedCards
import com.dravono.apps.android.coreapi.type.Core_Person
import com.dravono.apps.android.coreapi.type.Core_Recommendations
import com.dravono.apps.android.coreapi.type.Core_RecommendedEntities
import com.dravono.apps.android.coreapi.type.Core_View
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PeopleListQuerySelections {
  private val __view_peopleViewFeaturedCards_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __view_peopleViewFeaturedCards_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("PeopleViewFeaturedCard", listOf("PeopleViewFeaturedCard")).c(PeopleViewFeaturedCardSelections.__root).a()
  )

  /**
   * Featured cards are shaped like onlinePeople: pageInfo, totalCount, then nodes. Both page-info
   * lists reuse PageInfoBisSelections.
   */
  private val __view_peopleViewFeaturedCards: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__view_peopleViewFeaturedCards_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_PeopleViewFeaturedCard.type)).e(__view_peopleViewFeaturedCards_nodes).c()
  )

  /**
   * Filter items come wholly from EventFilterSelections. ProductViewQuerySelections keeps its own
   * copy of the same block.
   */
  private val __view_filters: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventFilter", listOf("Core_EventFilter")).c(EventFilterSelections.__root).a()
  )

  private val __view_onlinePeople_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __view_onlinePeople_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  /**
   * This has the same shape as __list_onlinePeople in OnlinePeopleQuerySelections but is kept as a
   * separate value here.
   */
  private val __view_onlinePeople: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__view_onlinePeople_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_EventPerson.type)).e(__view_onlinePeople_nodes).c()
  )

  private val __view_recommendations_recommendedEntities_person: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  /**
   * Recommended entities select only person. The person's fields come from
   * BasicEventPersonInfoSelections under the "Core_EventPerson" name, inside a field typed
   * Core_Person.
   */
  private val __view_recommendations_recommendedEntities: List<z_2> = listOf(
    t_2.a_2("person", Core_Person.type).e(__view_recommendations_recommendedEntities_person).c()
  )

  /**
   * Recommendations give totalCount and recommendedEntities but no pageInfo, unlike the other
   * lists under __view.
   */
  private val __view_recommendations: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("recommendedEntities", v_2.a(Core_RecommendedEntities.type)).e(__view_recommendations_recommendedEntities).c()
  )

  /**
   * One block covers "Core_AdvertisementUnion" and lists three concrete types, all of which share
   * EventAdvertisementFragmentSelections.
   */
  private val __view_advertisements: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_AdvertisementUnion", listOf("Core_RedirectUrlAdvertisement", "Core_RedirectNoneAdvertisement", "Core_ExhibitorAdvertisement")).c(EventAdvertisementFragmentSelections.__root).a()
  )

  /**
   * The seven children come in this order: featured cards, eventPeopleListSort, filters,
   * onlinePeople, recommendations, viewMode and advertisements. The two plain string fields carry
   * no child list.
   */
  private val __view: List<z_2> = listOf(
    t_2.a_2("peopleViewFeaturedCards", Core_PeopleViewFeaturedCards.type).e(__view_peopleViewFeaturedCards).c(),
    t_2.a_2("eventPeopleListSort", GraphQLString.type).c(),
    t_2.a_2("filters", v_2.a(Core_Filters.type)).e(__view_filters).c(),
    t_2.a_2("onlinePeople", Core_OnlinePeople.type).e(__view_onlinePeople).c(),
    t_2.a_2("recommendations", Core_Recommendations.type).e(__view_recommendations).c(),
    t_2.a_2("viewMode", GraphQLString.type).c(),
    t_2.a_2("advertisements", v_2.a(Core_Advertisements.type)).e(__view_advertisements).c()
  )

  /**
   * The event config is selected inline with id, title and isVisibleAsAttendee, all typed
   * GraphQLString.
   */
  private val __eventConfig: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("title", GraphQLString.type).c(),
    t_2.a_2("isVisibleAsAttendee", GraphQLString.type).c()
  )

  /**
   * This mirrors __eventConfig without title.
   */
  private val __communityConfig: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("isVisibleAsAttendee", GraphQLString.type).c()
  )

  /**
   * Core_view takes eleven arguments, from viewId to communityIdExists, each paired with a name of
   * the same spelling. The two config entries take none, so they do not vary with any of those
   * names.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_view", Core_View.type).a("view").b(listOf(p.a_2(Query.__Core_view_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_view_search).b(b0_2("search")).a(), p.a_2(Query.__Core_view_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_view_communityId).b(b0_2("communityId")).a(), p.a_2(Query.__Core_view_cursor).b(b0_2("cursor")).a(), p.a_2(Query.__Core_view_filter).b(b0_2("filter")).a(), p.a_2(Query.__Core_view_includeFilters).b(b0_2("includeFilters")).a(), p.a_2(Query.__Core_view_includeSelf).b(b0_2("includeSelf")).a(), p.a_2(Query.__Core_view_sort).b(b0_2("sort")).a(), p.a_2(Query.__Core_view_eventIdExists).b(b0_2("eventIdExists")).a(), p.a_2(Query.__Core_view_communityIdExists).b(b0_2("communityIdExists")).a())).e(__view).c(),
    t_2.a_2("Core_eventConfig", Core_EventConfig.type).a("eventConfig").e(__eventConfig).c(),
    t_2.a_2("Core_communityConfig", Core_CommunityConfig.type).a("communityConfig").e(__communityConfig).c()
  )
}
