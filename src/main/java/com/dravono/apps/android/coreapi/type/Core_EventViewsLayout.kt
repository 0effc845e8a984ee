/*
 * Maps raw layout strings to GRID or LIST, with UNKNOWN__ for anything else; type holds the schema
 * name and the two known values.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.g0_2

/**
 * Layout of the view
 */
public enum class Core_EventViewsLayout(public val rawValue: String) {
  GRID("GRID"),
  LIST("LIST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: g0_2 = g0_2(
      "Core_EventViewsLayout",
      listOf(
        "GRID",
        "LIST"
      )
    )

    /**
     * Rebuilt on every access and excludes UNKNOWN__, so it always has two items.
     */
    public val knownEntries: List<Core_EventViewsLayout>
      get() = listOf(GRID, LIST)

    @ApiMarker
    public fun knownValues(): Array<Core_EventViewsLayout> = knownEntries.toTypedArray()

    /**
     * For example "LIST" returns LIST, while "TILE" finds no match and returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_EventViewsLayout = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
