/*
 * Maps raw strings to ASC or DESC, falling back to UNKNOWN__; knownEntries, knownValues and type
 * cover only the two known constants.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_SortOrderEnum(val rawValue: String) {
  ASC("ASC"),
  DESC("DESC"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val knownEntries: List<Core_SortOrderEnum>
      get() = listOf(
        ASC,
        DESC
      )

    @e_2
    fun knownValues(): Array<Core_SortOrderEnum> = knownEntries.toTypedArray()

    /**
     * The match is exact, so any other string, such as lowercase "asc", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_SortOrderEnum =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: g0_2 = g0_2("Core_SortOrderEnum", listOf(
        "ASC",
        "DESC"
    ))
  }
}
