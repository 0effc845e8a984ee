/*
 * Maps raw strings to NORMAL or FULL_WIDTH, falling back to UNKNOWN__; knownEntries, knownValues
 * and type cover only those two constants.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_SponsorModeEnum(val rawValue: String) {
  NORMAL("NORMAL"),
  FULL_WIDTH("FULL_WIDTH"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val knownEntries: List<Core_SponsorModeEnum>
      get() = listOf(
        NORMAL,
        FULL_WIDTH
      )

    @e_2
    fun knownValues(): Array<Core_SponsorModeEnum> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "full_width" or an empty string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_SponsorModeEnum =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: g0_2 = g0_2("Core_SponsorModeEnum", listOf(
        "NORMAL",
        "FULL_WIDTH"
    ))
  }
}
