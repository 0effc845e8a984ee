/*
 * Exposes the Core_MediaFieldDefinition object type, declared as implementing the
 * Core_FieldDefinitionInterface interface type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MediaFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MediaFieldDefinition")
        .interfaces( listOf(Core_FieldDefinitionInterface.type)
        )
        .build()
  }
}
