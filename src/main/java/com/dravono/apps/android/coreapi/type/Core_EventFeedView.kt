/*
 * Exposes a type descriptor named Core_EventFeedView, built with Core_EventViewInterface.type in
 * its list.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_EventFeedView {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventFeedView").b(listOf(Core_EventViewInterface.type)).a()
  }
}
