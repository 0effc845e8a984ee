/*
 * Exposes the Core_MediaField object type, declared as implementing the Core_FieldInterface
 * interface type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MediaField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MediaField")
        .interfaces( listOf(Core_FieldInterface.type)
        )
        .build()
  }
}
