/*
 * Builds the Core_EventProductListView constant from its name, passing
 * Core_EventViewInterface.type to b before a is called last.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_EventProductListView {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventProductListView")
        .b(listOf(Core_EventViewInterface.type))
        .a()
  }
}
