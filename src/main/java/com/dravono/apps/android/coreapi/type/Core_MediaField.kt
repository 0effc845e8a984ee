package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * Declares Core_FieldInterface as its only interface; no fields listed.
 */
class Core_MediaField {
  companion object {
    val type: ObjectType = ObjectType.ObjectTypeBuilder("Core_MediaField")
        .withInterfaces( listOf(Core_FieldInterface.type)
        )
        .build()
  }
}
