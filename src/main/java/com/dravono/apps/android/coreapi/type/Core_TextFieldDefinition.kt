/*
 * Provides Core_TextFieldDefinition's descriptor, passing Core_FieldDefinitionInterface.type in a
 * list to b before a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_TextFieldDefinition {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_TextFieldDefinition")
        .b(listOf(Core_FieldDefinitionInterface.type)).a()
  }
}
