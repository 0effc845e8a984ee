/*
 * Maps GOING and NOT_GOING to constants, with UNKNOWN__ for any other string. Only the two real
 * values appear in the schema type and knownEntries.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

enum class Core_MeetingParticipationStatus(val rawValue: String) {
  GOING("GOING"),
  NOT_GOING("NOT_GOING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MeetingParticipationStatus", listOf(
      "GOING",
      "NOT_GOING"
    ))

    val knownEntries: List<Core_MeetingParticipationStatus>
      get() = listOf(
	GOING,
	NOT_GOING
      )

    @ApiMarker
    fun knownValues(): Array<Core_MeetingParticipationStatus> = knownEntries.toTypedArray()

    /**
     * For example, "GOING" gives GOING, while "MAYBE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingParticipationStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
