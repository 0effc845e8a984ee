/*
 * Declares the Core_PageInfoType schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_PageInfoType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PageInfoType").build()
  }
}
