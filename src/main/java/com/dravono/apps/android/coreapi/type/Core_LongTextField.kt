/*
 * Exposes the Core_LongTextField object type, declared as implementing the Core_FieldInterface
 * interface type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_LongTextField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_LongTextField")
        .interfaces( listOf(Core_FieldInterface.type)
        )
        .build()
  }
}
