/*
 * Converts between raw strings and the three known Core_RegistrationSettingsEnum constants, with
 * UNKNOWN__ covering values outside that set.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

public enum class Core_RegistrationSettingsEnum(
  public val rawValue: String,
) {
  DRAVONO("DRAVONO"),
  IN_APP_SIGNUP("IN_APP_SIGNUP"),
  EXTERNAL("EXTERNAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "Core_RegistrationSettingsEnum",
      listOf("DRAVONO", "IN_APP_SIGNUP", "EXTERNAL")
    )

    /**
     * A fresh list is built on each access, excluding UNKNOWN__.
     */
    public val knownEntries: List<Core_RegistrationSettingsEnum>
      get() = listOf(DRAVONO, IN_APP_SIGNUP, EXTERNAL)

    @ApiMarker
    public fun knownValues(): Array<Core_RegistrationSettingsEnum> = knownEntries.toTypedArray()

    /**
     * Returns UNKNOWN__ for unmatched input such as "external", since matching is exact.
     */
    public fun safeValueOf(rawValue: String): Core_RegistrationSettingsEnum = entries.firstOrNull{
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
