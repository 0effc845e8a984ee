/*
 * Declares the Core_NumberFieldDefinition schema object type, which implements
 * Core_FieldDefinitionInterface and is built once in the companion.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_NumberFieldDefinition {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_NumberFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
