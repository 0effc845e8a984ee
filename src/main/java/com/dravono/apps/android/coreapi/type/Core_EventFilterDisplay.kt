package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

/**
 * Display type of an event filter; [UNKNOWN__] stands for a raw value not known at compile time.
 */
enum class Core_EventFilterDisplay(
  val rawValue: String,
) {
  LIST("LIST"),
  TAGS("TAGS"),
  TREE("TREE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: g0_2 = g0_2(
      "Core_EventFilterDisplay",
      listOf(
        "LIST",
        "TAGS",
        "TREE",
      )
    )

    /**
     * UNKNOWN__ is left out, matching the three names listed in type.
     */
    val knownEntries: List<Core_EventFilterDisplay>
      get() = listOf(
        LIST,
        TAGS,
        TREE,
      )

    @e_2
    fun knownValues(): Array<Core_EventFilterDisplay> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue, so anything else, such as "tags", yields UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): Core_EventFilterDisplay = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
