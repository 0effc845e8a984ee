/*
 * Lists the reasons a meeting invitation is refused, by their schema raw strings. Unmatched
 * strings map to UNKNOWN__, and the four known reasons are exposed as a list, an array and an
 * EnumType.
 */
package com.dravono.apps.android.coreapi.type

import markers.ApiMarker
import graphql.types.EnumType

enum class Core_NotInvitableMeetingReason(val rawValue: String) {
  RULE_NOT_FOUND("RULE_NOT_FOUND"),
  SLOT_UNAVAILABLE_FOR_USER("SLOT_UNAVAILABLE_FOR_USER"),
  ALREADY_IN_MEETING("ALREADY_IN_MEETING"),
  PLACE_AT_FULL_CAPACITY("PLACE_AT_FULL_CAPACITY"),
  // Returned by safeValueOf for raw values that match no other constant
  UNKNOWN__("UNKNOWN__");

  companion object {
    @ApiMarker
    fun knownValues(): Array<Core_NotInvitableMeetingReason> = knownEntries.toTypedArray()

    /**
     * Compares raw strings exactly, so different casing such as "rule_not_found" falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The getter returns a freshly built list each time.
     */
    val knownEntries: List<Core_NotInvitableMeetingReason>
      get() = listOf(RULE_NOT_FOUND,
        SLOT_UNAVAILABLE_FOR_USER, ALREADY_IN_MEETING, PLACE_AT_FULL_CAPACITY)

    val type: EnumType =
        EnumType("Core_NotInvitableMeetingReason", listOf("RULE_NOT_FOUND", "SLOT_UNAVAILABLE_FOR_USER",
        "ALREADY_IN_MEETING", "PLACE_AT_FULL_CAPACITY"))
  }
}
