/*
 * Builds the Core_MeetingSlot object type, which declares Core_MeetingInterface as its interface,
 * plus two field definitions that share the name format.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.FieldDefinition
import graphql.types.ObjectType

class Core_MeetingSlot {
  companion object {
    /**
     * The starts and ends definitions are separate objects even though both are named format.
     */
    val __starts_format: FieldDefinition = FieldDefinition.Builder("format").build()

    val __ends_format: FieldDefinition = FieldDefinition.Builder("format").build()

    val type: ObjectType = ObjectType.Builder("Core_MeetingSlot")
      .interfaces(listOf(
        Core_MeetingInterface.type
      )).build()
  }
}
