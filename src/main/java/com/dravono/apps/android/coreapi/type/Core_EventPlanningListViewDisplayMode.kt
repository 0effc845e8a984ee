/*
 * Enumerates the display modes LIST, LIVE and GRID for a planning list view. Any other raw string
 * resolves to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

public enum class Core_EventPlanningListViewDisplayMode(public val rawValue: String) {
  LIST("LIST"),

  LIVE("LIVE"),

  GRID("GRID"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The order here, LIST then LIVE then GRID, matches both knownEntries and the declaration
     * order.
     */
    public val type: g0_2 = g0_2("Core_EventPlanningListViewDisplayMode", listOf("LIST",
        "LIVE", "GRID"))

    @e_2
    public fun knownValues(): Array<Core_EventPlanningListViewDisplayMode> = knownEntries.toTypedArray()

    /**
     * Matching is exact, so "live" returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_EventPlanningListViewDisplayMode =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public val knownEntries: List<Core_EventPlanningListViewDisplayMode>
      get() = listOf(LIST, LIVE, GRID)
  }
}
