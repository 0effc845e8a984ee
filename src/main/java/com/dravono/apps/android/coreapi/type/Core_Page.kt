/*
 * Declares the Core_Page schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_Page {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_Page").build()
  }
}
