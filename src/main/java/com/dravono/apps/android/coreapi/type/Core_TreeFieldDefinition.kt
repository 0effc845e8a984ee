/*
 * Builds its s0_2 from "Core_TreeFieldDefinition" plus Core_FieldDefinitionInterface.type, so that
 * companion initializes first.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_TreeFieldDefinition {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_TreeFieldDefinition").b(listOf(
        Core_FieldDefinitionInterface.type)).a()
  }
}
