/*
 * Holds one s0_2 descriptor named "Core_FormsConnection", created when the companion first loads.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_FormsConnection {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_FormsConnection").a()
  }
}
