/*
 * Maps raw strings to the two known Core_RedirectUrlOpenAsEnum constants, with UNKNOWN__ standing
 * in for any other value.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

public enum class Core_RedirectUrlOpenAsEnum(
  public val rawValue: String,
) {
  IFRAME("IFRAME"),
  NEW_TAB("NEW_TAB"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Core_RedirectUrlOpenAsEnum", listOf("IFRAME", "NEW_TAB"))

    public val knownEntries: List<Core_RedirectUrlOpenAsEnum>
      get() = listOf(IFRAME, NEW_TAB)

    @ApiMarker
    public fun knownValues(): Array<Core_RedirectUrlOpenAsEnum> = knownEntries.toTypedArray()

    /**
     * Matches exactly and case-sensitively over entries, so "new_tab" gives UNKNOWN__; the literal
     * "UNKNOWN__" matches its own constant.
     */
    public fun safeValueOf(rawValue: String): Core_RedirectUrlOpenAsEnum = entries.firstOrNull{
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
