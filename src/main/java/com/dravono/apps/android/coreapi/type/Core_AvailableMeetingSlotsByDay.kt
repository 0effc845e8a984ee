/*
 * Holds a name-only schema object descriptor for meeting slots grouped by day, built once.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_AvailableMeetingSlotsByDay
 */
public class Core_AvailableMeetingSlotsByDay {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_AvailableMeetingSlotsByDay",
    ).build()
  }
}
