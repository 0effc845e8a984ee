/*
 * Maps the schema's address kinds onto an enum, with UNKNOWN__ catching any raw string the client
 * cannot match; the schema descriptor lists only the three known names.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

/**
 * type: Core_AddressEnum
 */
enum class Core_AddressEnum(val rawValue: String) {
  HOME("HOME"),
  WORK("WORK"),
  BILLING("BILLING"),
  /**
   * An enum value that couldn't be read by this client.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "Core_AddressEnum",
      values = listOf(
        "HOME",
        "WORK",
        "BILLING"
      )
    )

    // All entries except UNKNOWN__
    public val knownEntries: List<Core_AddressEnum>
      get() = listOf(
        HOME,
        WORK,
        BILLING
      )

    @ApiMarker
    public fun knownValues() = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match over every entry: "WORK" gives WORK, while "work" falls back to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_AddressEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
