/*
 * Declares the Core_MultipleTextField schema object type as an implementer of Core_FieldInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MultipleTextField {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_MultipleTextField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
