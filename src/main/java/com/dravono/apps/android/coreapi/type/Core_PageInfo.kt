/*
 * Declares the Core_PageInfo schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_PageInfo {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PageInfo").build()
  }
}
