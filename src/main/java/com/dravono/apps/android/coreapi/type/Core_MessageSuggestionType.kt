/*
 * Lists the message suggestion kinds by their schema raw strings. Unrecognized strings become
 * UNKNOWN__, and the four known constants are exposed as a list, an array and a schema EnumType.
 */
package com.dravono.apps.android.coreapi.type

import markers.ApiMarker
import graphql.types.EnumType

enum class Core_MessageSuggestionType(val rawValue: String) {
  INDIVIDUAL_CONNECTION("INDIVIDUAL_CONNECTION"),
  INDIVIDUAL_MEETING("INDIVIDUAL_MEETING"),
  EXHIBITOR_MEETING("EXHIBITOR_MEETING"),
  MULTI_PARTICIPANT_MEETING("MULTI_PARTICIPANT_MEETING"),
  // Returned by safeValueOf for raw values that match no other constant
  UNKNOWN__("UNKNOWN__");

  companion object {
    @ApiMarker
    fun knownValues(): Array<Core_MessageSuggestionType> = knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, so "UNKNOWN__" and any unmatched string such as
     * "GROUP" both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The getter builds a new list on each read.
     */
    val knownEntries: List<Core_MessageSuggestionType>
      get() = listOf(INDIVIDUAL_CONNECTION, INDIVIDUAL_MEETING, EXHIBITOR_MEETING,
        MULTI_PARTICIPANT_MEETING)

    val type: EnumType =
        EnumType("Core_MessageSuggestionType", listOf("INDIVIDUAL_CONNECTION", "INDIVIDUAL_MEETING",
        "EXHIBITOR_MEETING", "MULTI_PARTICIPANT_MEETING"))
  }
}
