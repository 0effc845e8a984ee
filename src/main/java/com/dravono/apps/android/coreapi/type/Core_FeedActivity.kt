/*
 * Builds the s0_2 descriptor "Core_FeedActivity" by passing Core_ActivityInterface.type to b
 * before calling a.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_FeedActivity {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_FeedActivity")
        .b(listOf(Core_ActivityInterface.type)).a()
  }
}
