/*
 * Describes the selection set of a fragment on event views. The response always carries
 * __typename, and the shared EventViewSelections fields apply through an interface fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object BravanoEventViewSelections {
  /**
   * The sixteen listed names are the concrete types that the Core_EventViewInterface fragment is
   * declared to cover. The required __typename tells which of them a response object is.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_EventViewInterface", listOf("Core_CommunityViewMyCommunity", "Core_EventAiAgentView", "Core_EventBadgeView", "Core_EventChatroomView", "Core_EventExhibitorListView", "Core_EventFeedView", "Core_EventGroupView", "Core_EventHostedBuyersListView", "Core_EventMapsView", "Core_EventMyAiRecommendationsView", "Core_EventMyVisitView", "Core_EventPeopleListView", "Core_EventPlanningListView", "Core_EventProductListViewV2", "Core_EventProductListView", "Core_EventRedirectUrlView")).selections(EventViewSelections.__root).build())
}
