/*
 * Holds one descriptor named "Core_PlanningActivity" that lists only Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_PlanningActivity {
  companion object {
    val type: s0_2 =
        s0_2.a_2("Core_PlanningActivity").b(listOf(com.dravono.apps.android.coreapi.type.Core_ActivityInterface.type)).a()
  }
}
