/*
 * Turns raw filter-operation strings into three known constants, with UNKNOWN__ as the fallback
 * for anything unrecognised.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_FilterOperation(
  public val rawValue: String,
) {
  ALL_MUST_MATCH("ALL_MUST_MATCH"),
  SOME_SHOULD_MATCH("SOME_SHOULD_MATCH"),
  NONE_MUST_MATCH("NONE_MUST_MATCH"),
  /**
   * Returned by safeValueOf for raw values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names only the three known values and leaves out UNKNOWN__, so this list must be edited
     * together with the constants.
     */
    public val type: g0_2 = g0_2("Core_FilterOperation", listOf("ALL_MUST_MATCH",
        "SOME_SHOULD_MATCH", "NONE_MUST_MATCH"))

    public val knownEntries: List<Core_FilterOperation>
      get() = listOf(
        ALL_MUST_MATCH,
        SOME_SHOULD_MATCH,
        NONE_MUST_MATCH,
      )

    /**
     * Copies knownEntries into a fresh array on each call, so a caller's changes never reach later
     * calls.
     */
    @e_2
    public fun knownValues(): Array<Core_FilterOperation> = knownEntries.toTypedArray()

    /**
     * Uses a case-sensitive exact match. An unlisted string such as "ANY" returns UNKNOWN__ rather
     * than throwing as valueOf does.
     */
    public fun safeValueOf(rawValue: String): Core_FilterOperation = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
