/*
 * Maps raw planning format strings to enum entries. UNKNOWN__ is a catch-all kept out of the
 * descriptor, knownEntries and knownValues.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_PlanningFormatEnum(
  val rawValue: String,
) {
  ON_DEMAND("ON_DEMAND"),
  LIVE_STREAM("LIVE_STREAM"),
  ROUNDTABLE("ROUNDTABLE"),
  PRE_RECORDED("PRE_RECORDED"),
  PHYSICAL("PHYSICAL"),
  /**
   * Returned by safeValueOf for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: g0_2 =
        g0_2("Core_PlanningFormatEnum", listOf("ON_DEMAND", "LIVE_STREAM", "ROUNDTABLE", "PRE_RECORDED", "PHYSICAL"))

    /**
     * Builds a new list on each read, in the same order as the descriptor's list.
     */
    val knownEntries: List<Core_PlanningFormatEnum>
      get() = listOf(
        ON_DEMAND,
        LIVE_STREAM,
        ROUNDTABLE,
        PRE_RECORDED,
        PHYSICAL
      )

    /**
     * Scans values() in order and matches case by case, so "PHYSICAL" gives PHYSICAL but
     * "Physical" gives UNKNOWN__, as does any format not listed.
     */
    fun safeValueOf(rawValue: String): Core_PlanningFormatEnum = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    @e_2
    fun knownValues(): Array<Core_PlanningFormatEnum> = arrayOf(
        ON_DEMAND,
        LIVE_STREAM,
        ROUNDTABLE,
        PRE_RECORDED,
        PHYSICAL
    
    )
  }
}
