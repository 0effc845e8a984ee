/*
 * Declares the Core_Permission schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_Permission {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_Permission").build()
  }
}
