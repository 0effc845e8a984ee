package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

/**
 * Generic view on, and inside an event, could be a blog / news feed, a custom website,...
 */
public class Core_EventView {
  public companion object {
    /**
     * Reading this initialises the companion of every listed view type, so each must exist here.
     */
    public val type: a1_2 = a1_2(
      "Core_EventView",
      Core_EventMapsView.type, Core_EventRedirectUrlView.type,
          Core_EventBadgeView.type, Core_EventChatroomView.type, Core_EventFeedView.type,
          Core_EventPeopleListView.type, Core_EventExhibitorListView.type,
          Core_EventPlanningListView.type, Core_EventProductListView.type,
          Core_EventMyAiRecommendationsView.type, Core_EventMyVisitView.type,
          Core_EventGroupView.type, Core_EventHostedBuyersListView.type,
          Core_EventAiAgentView.type
    )
  }
}
