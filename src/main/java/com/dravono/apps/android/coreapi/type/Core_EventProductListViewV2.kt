/*
 * Builds the Core_EventProductListViewV2 constant the same way as Core_EventProductListView, with
 * only the name differing.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_EventProductListViewV2 {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventProductListViewV2")
        .b(listOf(Core_EventViewInterface.type))
        .a()
  }
}
