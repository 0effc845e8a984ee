/*
 * Enumerates the sort orders a people list view can take, pairing each constant with its raw
 * string. Any unrecognized string maps to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

public enum class Core_EventPeopleListViewSort(public val rawValue: String) {
  DEFAULT("DEFAULT"),

  NAME("NAME"),

  FIRST_NAME("FIRST_NAME"),

  LAST_NAME("LAST_NAME"),

  TYPE("TYPE"),

  CREATED_AT("CREATED_AT"),

  RECOMMENDATION("RECOMMENDATION"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The names here match knownEntries and leave out UNKNOWN__, so adding a constant means
     * updating both lists.
     */
    public val type: g0_2 = g0_2("Core_EventPeopleListViewSort", listOf("DEFAULT", "NAME",
        "FIRST_NAME", "LAST_NAME", "TYPE", "CREATED_AT", "RECOMMENDATION"))

    @e_2
    public fun knownValues(): Array<Core_EventPeopleListViewSort> = knownEntries.toTypedArray()

    public fun safeValueOf(rawValue: String): Core_EventPeopleListViewSort =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A new list is built on every read, in declaration order.
     */
    public val knownEntries: List<Core_EventPeopleListViewSort>
      get() = listOf(DEFAULT, NAME, FIRST_NAME,
        LAST_NAME, TYPE, CREATED_AT, RECOMMENDATION)
  }
}
