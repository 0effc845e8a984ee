/*
 * Maps the eight meeting status strings to constants, with UNKNOWN__ for anything unmatched. The
 * schema type and knownEntries hold the eight real values in the same order, and knownValues
 * copies knownEntries into an array.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

enum class Core_MeetingStatus(val rawValue: String) {
  CONFIRMED("CONFIRMED"),
  CANCELED("CANCELED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  NO_SHOW("NO_SHOW"),
  RESCHEDULED("RESCHEDULED"),
  PAST("PAST"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MeetingStatus", listOf(
      "CONFIRMED",
      "CANCELED",
      "DECLINED",
      "PENDING",
      "NO_SHOW",
      "RESCHEDULED",
      "PAST",
      "EXPIRED"
    ))

    @ApiMarker
    val knownEntries: List<Core_MeetingStatus>
      get() = listOf(
	CONFIRMED,
	CANCELED,
	DECLINED,
	PENDING,
	NO_SHOW,
	RESCHEDULED,
	PAST,
	EXPIRED
      )

    @ApiMarker
    fun knownValues(): Array<Core_MeetingStatus> = knownEntries.toTypedArray()

    /**
     * Exact match over all entries, for example "RESCHEDULED" gives RESCHEDULED, while a lowercase
     * "past" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
