/*
 * Holds one descriptor named "Core_PlanningContents", built from its name alone with no interface
 * list.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_PlanningContents {
  companion object {
    val type: s0_2 =
        s0_2.a_2("Core_PlanningContents").a()
  }
}
