/*
 * Holds schema metadata for the Viewer object type: three ownedUsers argument definitions, each
 * built from its name only, and the Viewer type itself, built with no fields added.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.CompiledArgumentDefinition
import graphql.types.ObjectType

class Viewer {
  companion object {
    // Argument definitions of the ownedUsers field
    val __ownedUsers_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

    val __ownedUsers_filters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

    val __ownedUsers_pagination: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()

    val type: ObjectType = ObjectType.Builder("Viewer")
    .build()

  }
}
