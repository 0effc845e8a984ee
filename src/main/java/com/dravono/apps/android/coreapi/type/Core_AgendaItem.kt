/*
 * Defines a union descriptor whose members are the planning and meeting object types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

/**
 * type: Core_AgendaItem
 */
public class Core_AgendaItem {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_AgendaItem",
      Core_Planning.type, Core_Meeting.type
    )
  }
}
