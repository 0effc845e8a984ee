package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * Declares Core_FieldDefinitionInterface as its only interface; no fields listed.
 */
class Core_LongTextFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.ObjectTypeBuilder("Core_LongTextFieldDefinition")
        .withInterfaces( listOf(Core_FieldDefinitionInterface.type)
        )
        .build()
  }
}
