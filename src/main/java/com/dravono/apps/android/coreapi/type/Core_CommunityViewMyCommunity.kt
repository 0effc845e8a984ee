/*
 * Builds the s0_2 for Core_CommunityViewMyCommunity, passing Core_EventViewInterface.type to b
 * before calling a.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_CommunityViewMyCommunity {
  companion object {
    val type: s0_2 =
        s0_2.a_2("Core_CommunityViewMyCommunity").b(
          listOf(
          Core_EventViewInterface.type)).a()
  }
}
