/*
 * Maps raw strings to grid or list view modes for the exhibitor list. The companion's schema type
 * lists only the two known names.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_EventExhibitorListViewModeEnum(
  val rawValue: String,
) {
  GRID("GRID"),
  LIST("LIST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: g0_2 = g0_2(
      "Core_EventExhibitorListViewModeEnum",
      listOf(
        "GRID",
        "LIST",
      )
    )

    /**
     * The getter builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<Core_EventExhibitorListViewModeEnum>
      get() = listOf(
        GRID,
        LIST,
      )

    @e_2
    fun knownValues(): Array<Core_EventExhibitorListViewModeEnum> = knownEntries.toTypedArray()

    /**
     * Searches every entry, so the literal "UNKNOWN__" matches too; any other unmatched string
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventExhibitorListViewModeEnum = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
