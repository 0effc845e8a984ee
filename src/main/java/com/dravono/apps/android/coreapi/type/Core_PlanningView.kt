/*
 * Holds one descriptor named "Core_PlanningView", built from the Core_EventRedirectUrlView and
 * Core_EventChatroomView descriptors in that order.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_PlanningView {
  companion object {
    val type: a1_2 =
        a1_2("Core_PlanningView", com.dravono.apps.android.coreapi.type.Core_EventRedirectUrlView.type, com.dravono.apps.android.coreapi.type.Core_EventChatroomView.type)
  }
}
