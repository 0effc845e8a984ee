/*
 * Maps the raw strings of planning activity kinds to enum entries. UNKNOWN__ is a catch-all, and
 * the descriptor, knownEntries and knownValues all leave it out.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_PlanningActivityKind(
  val rawValue: String,
) {
  PLANNING_REMINDER_BEFORE("PLANNING_REMINDER_BEFORE"),
  PLANNING_REMINDER_RATING("PLANNING_REMINDER_RATING"),
  /**
   * Returned by safeValueOf for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: g0_2 =
        g0_2("Core_PlanningActivityKind", listOf("PLANNING_REMINDER_BEFORE", "PLANNING_REMINDER_RATING"))

    val knownEntries: List<Core_PlanningActivityKind>
      get() = listOf(
        PLANNING_REMINDER_BEFORE,
        PLANNING_REMINDER_RATING
      )

    /**
     * Scans values() in order and matches case by case, so "planning_reminder_before" gives
     * UNKNOWN__. Because values() includes UNKNOWN__, the string "UNKNOWN__" also maps to it.
     */
    fun safeValueOf(rawValue: String): Core_PlanningActivityKind = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    @e_2
    fun knownValues(): Array<Core_PlanningActivityKind> = arrayOf(
        PLANNING_REMINDER_BEFORE,
        PLANNING_REMINDER_RATING
    
    )
  }
}
