/*
 * Builds type with s0_2.a_2, passing Core_FieldDefinitionInterface.type through b() and then
 * calling a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SelectFieldDefinition {
  companion object {
    val type = s0_2.a_2("Core_SelectFieldDefinition")
    .b(listOf(Core_FieldDefinitionInterface.type))
    .a()
  }
}
