/*
 * Lists the fields that Core_EventPeopleSortInput can sort people by. Any raw string other than
 * CREATED_AT, LAST_NAME or FIRST_NAME is absorbed by UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

public enum class Core_EventPeopleSortFieldEnum(public val rawValue: String) {
  CREATED_AT("CREATED_AT"),

  LAST_NAME("LAST_NAME"),

  FIRST_NAME("FIRST_NAME"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: g0_2 = g0_2("Core_EventPeopleSortFieldEnum", listOf("CREATED_AT",
        "LAST_NAME", "FIRST_NAME"))

    @e_2
    public fun knownValues(): Array<Core_EventPeopleSortFieldEnum> = knownEntries.toTypedArray()

    /**
     * Compares exact strings, so the lowercase "last_name" falls through to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_EventPeopleSortFieldEnum = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    public val knownEntries: List<Core_EventPeopleSortFieldEnum>
      get() = listOf(CREATED_AT, LAST_NAME,
        FIRST_NAME)
  }
}
