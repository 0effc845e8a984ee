/*
 * Declares the Core_NumberFieldValue schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_NumberFieldValue {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_NumberFieldValue").build()
  }
}
