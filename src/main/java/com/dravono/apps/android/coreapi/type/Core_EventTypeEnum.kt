/*
 * Maps raw event location strings to PHYSICAL, VIRTUAL or HYBRID, with UNKNOWN__ for any other
 * string. The companion pairs the schema name with the three known values in type, and safeValueOf
 * does the string lookup.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.g0_2

/**
 * Location of the event
 */
public enum class Core_EventTypeEnum(public val rawValue: String) {
  PHYSICAL("PHYSICAL"),
  VIRTUAL("VIRTUAL"),
  /**
   * both, virtual and physical
   */
  HYBRID("HYBRID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: g0_2 = g0_2(
      "Core_EventTypeEnum",
      listOf(
        "PHYSICAL",
        "VIRTUAL",
        "HYBRID"
      )
    )

    /**
     * The getter builds a new list on each call and leaves out UNKNOWN__.
     */
    public val knownEntries: List<Core_EventTypeEnum>
      get() = listOf(PHYSICAL, VIRTUAL, HYBRID)

    @ApiMarker
    public fun knownValues(): Array<Core_EventTypeEnum> = knownEntries.toTypedArray()

    /**
     * entries includes UNKNOWN__, so "HYBRID" returns HYBRID while "REMOTE" matches nothing and
     * falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_EventTypeEnum = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
