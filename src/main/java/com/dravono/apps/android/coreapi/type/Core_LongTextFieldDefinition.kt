/*
 * Exposes the Core_LongTextFieldDefinition object type, declared as implementing the
 * Core_FieldDefinitionInterface interface type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_LongTextFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_LongTextFieldDefinition")
        .interfaces( listOf(Core_FieldDefinitionInterface.type)
        )
        .build()
  }
}
