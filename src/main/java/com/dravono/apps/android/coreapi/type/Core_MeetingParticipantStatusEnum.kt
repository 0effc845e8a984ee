/*
 * Maps the four participant status strings to constants, with UNKNOWN__ for unmatched input. The
 * schema type and knownEntries leave out UNKNOWN__, while safeValueOf searches all entries and
 * falls back to it.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

enum class Core_MeetingParticipantStatusEnum(val rawValue: String) {
  CONFIRMED("CONFIRMED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  NO_SHOW("NO_SHOW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MeetingParticipantStatusEnum", listOf(
      "CONFIRMED",
      "DECLINED",
      "PENDING",
      "NO_SHOW"
    ))

    val knownEntries: List<Core_MeetingParticipantStatusEnum>
      get() = listOf(
	CONFIRMED,
	DECLINED,
	PENDING,
	NO_SHOW
      )

    @ApiMarker
    fun knownValues(): Array<Core_MeetingParticipantStatusEnum> = knownEntries.toTypedArray()

    /**
     * For example, "NO_SHOW" gives NO_SHOW, but "CANCELED" gives UNKNOWN__ because this enum lacks
     * it.
     */
    fun safeValueOf(rawValue: String): Core_MeetingParticipantStatusEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
