/*
 * Picks, by the "__typename" of an event view, which view-specific selection applies. Twelve u_2
 * entries each name one concrete Core_Event...View type and point at a Selections object's __root.
 * The object holds no private lists, so every nested field choice lives in the referenced objects.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventViewFragmentSelections {
  /**
   * The pairs are not all named alike: Core_EventExhibitorListView uses BravanoEventViewSelections
   * and Core_EventPlanningListView uses ProgramEventViewSelections. When adding or changing a view
   * type, check the pairing in this list rather than relying on the names.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventBadgeView", listOf("Core_EventBadgeView")).c(BadgeEventViewSelections.__root).a(),
    u_2.a_2("Core_EventChatroomView", listOf("Core_EventChatroomView")).c(ChatroomEventViewSelections.__root).a(),
    u_2.a_2("Core_EventExhibitorListView", listOf("Core_EventExhibitorListView")).c(BravanoEventViewSelections.__root).a(),
    u_2.a_2("Core_EventPeopleListView", listOf("Core_EventPeopleListView")).c(PeopleListEventViewSelections.__root).a(),
    u_2.a_2("Core_EventPlanningListView", listOf("Core_EventPlanningListView")).c(ProgramEventViewSelections.__root).a(),
    u_2.a_2("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).c(RedirectEventViewSelections.__root).a(),
    u_2.a_2("Core_EventProductListView", listOf("Core_EventProductListView")).c(ProductsEventViewSelections.__root).a(),
    u_2.a_2("Core_EventMapsView", listOf("Core_EventMapsView")).c(MapsEventViewSelections.__root).a(),
    u_2.a_2("Core_EventFeedView", listOf("Core_EventFeedView")).c(FeedEventViewSelections.__root).a(),
    u_2.a_2("Core_EventGroupView", listOf("Core_EventGroupView")).c(GroupEventViewSelections.__root).a(),
    u_2.a_2("Core_EventHostedBuyersListView", listOf("Core_EventHostedBuyersListView")).c(HostedBuyersListEventViewSelections.__root).a(),
    u_2.a_2("Core_EventMyAiRecommendationsView", listOf("Core_EventMyAiRecommendationsView")).c(MyAiRecommendationsEventViewSelections.__root).a()
  )
}
