/*
 * Builds the schema object type named Core_MessageSuggestion with no further configuration.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MessageSuggestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MessageSuggestion").build()
  }
}
