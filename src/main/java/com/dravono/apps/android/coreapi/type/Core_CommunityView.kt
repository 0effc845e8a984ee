/*
 * Builds the a1_2 for Core_CommunityView from its name followed by ten member type constants, each
 * read from another companion when this one first initializes.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_CommunityView {
  companion object {
    val type: a1_2 = a1_2(
        "Core_CommunityView",
        Core_EventRedirectUrlView.type, Core_EventChatroomView.type, Core_EventFeedView.type, Core_EventPeopleListView.type, Core_EventExhibitorListView.type,
        Core_EventPlanningListView.type, Core_EventProductListView.type, Core_EventMyVisitView.type, Core_EventGroupView.type, Core_CommunityViewMyCommunity.type)
  }
}
