/*
 * Builds the s0_2 for Core_ConnectionRequestActivity, passing Core_ActivityInterface.type to b,
 * the same way Core_CommunityViewMyCommunity does.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ConnectionRequestActivity {
  companion object {
    val type: s0_2 =
        s0_2.a_2("Core_ConnectionRequestActivity").b(
          listOf(
          Core_ActivityInterface.type)).a()
  }
}
