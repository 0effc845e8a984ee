/*
 * Exposes a bare object type descriptor named Core_GroupByField, built once.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_GroupByField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_GroupByField").build()
  }
}
