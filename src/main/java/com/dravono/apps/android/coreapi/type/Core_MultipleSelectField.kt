/*
 * Declares the Core_MultipleSelectField schema object type as an implementer of
 * Core_FieldInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MultipleSelectField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_MultipleSelectField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
