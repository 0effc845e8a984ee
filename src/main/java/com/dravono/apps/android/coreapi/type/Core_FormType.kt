/*
 * Turns raw form-type strings into five known constants. Any string that matches none of them
 * becomes UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_FormType(
  public val rawValue: String,
) {
  POLL_OPINION("POLL_OPINION"),
  POLL_TEXT("POLL_TEXT"),
  POLL_RATING("POLL_RATING"),
  POLL_QUIZ("POLL_QUIZ"),
  SURVEY("SURVEY"),
  /**
   * Returned by safeValueOf for raw values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the five known names in declaration order, without UNKNOWN__. It must stay in step
     * with knownEntries.
     */
    public val type: g0_2 = g0_2("Core_FormType", listOf("POLL_OPINION", "POLL_TEXT",
        "POLL_RATING", "POLL_QUIZ", "SURVEY"))

    /**
     * Rebuilt on each read in declaration order, so POLL_OPINION is always first and SURVEY is
     * always last.
     */
    public val knownEntries: List<Core_FormType>
      get() = listOf(
        POLL_OPINION,
        POLL_TEXT,
        POLL_RATING,
        POLL_QUIZ,
        SURVEY,
      )

    @e_2
    public fun knownValues(): Array<Core_FormType> = knownEntries.toTypedArray()

    /**
     * Scans all entries for an exact, case-sensitive match. For example, "POLL_QUIZ" gives
     * POLL_QUIZ, while "poll_quiz" or "SURVEY_V2" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_FormType = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
