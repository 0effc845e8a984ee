package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.g0_2

/**
 * Status of an event in the timeline
 */
public enum class Core_EventStatusEnum(public val rawValue: String) {
  PAST("PAST"),
  /**
   * It corresponds to currently running Event.
   */
  ON_GOING("ON_GOING"),
  UPCOMING("UPCOMING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Only the raw server names; UNKNOWN__ is left out, as it stands for unlisted values.
     */
    public val type: g0_2 = g0_2(
      "Core_EventStatusEnum",
      listOf(
        "PAST",
        "ON_GOING",
        "UPCOMING"
      )
    )

    /**
     * Excludes UNKNOWN__, and a new list is built on each read.
     */
    public val knownEntries: List<Core_EventStatusEnum>
      get() = listOf(PAST, ON_GOING, UPCOMING)

    @ApiMarker
    public fun knownValues(): Array<Core_EventStatusEnum> = knownEntries.toTypedArray()

    /**
     * Unmatched strings map to UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): Core_EventStatusEnum = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
