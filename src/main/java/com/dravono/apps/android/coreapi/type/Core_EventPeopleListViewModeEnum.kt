/*
 * Maps the raw strings GRID and LIST to enum constants. Any other string resolves to UNKNOWN__
 * instead of failing.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

public enum class Core_EventPeopleListViewModeEnum(public val rawValue: String) {
  GRID("GRID"),

  LIST("LIST"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: g0_2 = g0_2("Core_EventPeopleListViewModeEnum", listOf("GRID", "LIST"))

    @e_2
    public fun knownValues(): Array<Core_EventPeopleListViewModeEnum> =
        knownEntries.toTypedArray()

    /**
     * Scans the entries in order and compares exact strings, so "TABLE" yields UNKNOWN__, and so
     * does "UNKNOWN__" itself.
     */
    public fun safeValueOf(rawValue: String): Core_EventPeopleListViewModeEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public val knownEntries: List<Core_EventPeopleListViewModeEnum>
      get() = listOf(GRID, LIST)
  }
}
