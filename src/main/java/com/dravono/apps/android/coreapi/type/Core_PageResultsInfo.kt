/*
 * Declares the Core_PageResultsInfo schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_PageResultsInfo {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PageResultsInfo").build()
  }
}
