/*
 * Maps the three attendance feedback strings to constants, with UNKNOWN__ for anything else. The
 * schema type and knownEntries list only the three real values, and safeValueOf returns UNKNOWN__
 * when no rawValue matches.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

enum class Core_MeetingParticipantAttendanceFeedbackEnum(val rawValue: String) {
  DIDNT_HAPPEN("DIDNT_HAPPEN"),
  JOINED_VALUABLE("JOINED_VALUABLE"),
  JOINED_NOT_VALUABLE("JOINED_NOT_VALUABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MeetingParticipantAttendanceFeedbackEnum", listOf(
      "DIDNT_HAPPEN",
      "JOINED_VALUABLE",
      "JOINED_NOT_VALUABLE"
    ))

    val knownEntries: List<Core_MeetingParticipantAttendanceFeedbackEnum>
      get() = listOf(
	DIDNT_HAPPEN,
	JOINED_VALUABLE,
	JOINED_NOT_VALUABLE
      )

    @ApiMarker
    fun knownValues(): Array<Core_MeetingParticipantAttendanceFeedbackEnum> =
        knownEntries.toTypedArray()

    /**
     * Case-sensitive: "JOINED_VALUABLE" gives JOINED_VALUABLE, while "joined_valuable" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingParticipantAttendanceFeedbackEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
