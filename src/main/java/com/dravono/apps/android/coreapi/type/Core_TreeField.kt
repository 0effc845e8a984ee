/*
 * Builds its s0_2 from "Core_TreeField" plus Core_FieldInterface.type, so that companion
 * initializes first.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_TreeField {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_TreeField").b(listOf(
        Core_FieldInterface.type)).a()
  }
}
