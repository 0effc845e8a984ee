/*
 * Describes the Core_Meeting object type as implementing Core_RoundtableAwareInterface, and holds
 * argument definitions for its beginsAt, endsAt and invitablePeople fields.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.FieldDefinition
import graphql.types.ObjectType

class Core_Meeting {
  companion object {
    val __beginsAt_format: FieldDefinition =
        (FieldDefinition.Builder("format")).build()

    val __endsAt_format: FieldDefinition =
        (FieldDefinition.Builder("format")).build()

    /**
     * invitablePeople takes two arguments, cursor and search, and each one is defined separately.
     */
    val __invitablePeople_cursor: FieldDefinition =
        (FieldDefinition.Builder("cursor")).build()

    val __invitablePeople_search: FieldDefinition =
        (FieldDefinition.Builder("search")).build()

    val type: ObjectType = ObjectType.Builder("Core_Meeting")
        .interfaces( listOf(Core_RoundtableAwareInterface.type)
        )
        .build()
  }
}
