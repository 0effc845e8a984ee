package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Badges
import com.dravono.apps.android.coreapi.type.Core_TicketType
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BadgeEventViewSelections {
  private val __badges_ticketType: List<z_2> = listOf(
    t_2.a_2("name", GraphQLString.type).c()
  )

  private val __badges: List<z_2> = listOf(
    t_2.a_2("code", GraphQLString.type).c(),
    t_2.a_2("url", GraphQLString.type).c(),
    t_2.a_2("ticketType", Core_TicketType.type).e(__badges_ticketType).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("allowUserToPrintBadge", GraphQLString.type).c(),
    t_2.a_2("badgeType", GraphQLString.type).c(),
    t_2.a_2("badges", v_2.a(Core_Badges.type)).e(__badges).c(),
    u_2.a_2("Core_EventViewInterface", listOf("Core_EventMapsView", "Core_EventBadgeView", "Core_EventChatroomView", "Core_EventFeedView", "Core_EventPeopleListView", "Core_EventExhibitorListView", "Core_EventMyAiRecommendationsView", "Core_EventMyVisitView", "Core_EventGroupView", "Core_EventHostedBuyersListView", "Core_EventAiAgentView", "Core_EventRedirectUrlView", "Core_EventPlanningListView", "Core_EventProductListView")).c(EventViewSelections.__root).a()
  )
}
