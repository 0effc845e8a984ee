/*
 * Holds one static s0_2 built once from the type name Core_RescheduledFrom.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_RescheduledFrom {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_RescheduledFrom").a()
  }
}
