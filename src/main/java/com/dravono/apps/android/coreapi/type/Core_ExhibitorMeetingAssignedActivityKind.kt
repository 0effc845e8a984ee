/*
 * Maps raw strings for the four assigned exhibitor-meeting activity kinds to enum constants, with
 * UNKNOWN__ as the fallback for any other string. The companion's type value, knownEntries and
 * knownValues cover only the four named constants and leave UNKNOWN__ out, while safeValueOf
 * searches every constant.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ExhibitorMeetingAssignedActivityKind(
  val rawValue: String,
) {
  EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED(rawValue = "EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED"),
  EXHIBITOR_MEETING_ASSIGNED_TO_ME(rawValue = "EXHIBITOR_MEETING_ASSIGNED_TO_ME"),
  EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE(rawValue = "EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE"),
  EXHIBITOR_MEETING_ASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION(rawValue = "EXHIBITOR_MEETING_ASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: g0_2 = g0_2("Core_ExhibitorMeetingAssignedActivityKind",
        listOf("EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED", "EXHIBITOR_MEETING_ASSIGNED_TO_ME",
        "EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE",
        "EXHIBITOR_MEETING_ASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION"))

    /**
     * The getter builds a new list on each read, so each call to knownValues allocates a list and
     * an array.
     */
    val knownEntries: List<Core_ExhibitorMeetingAssignedActivityKind>
      get() = listOf(EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED,
          EXHIBITOR_MEETING_ASSIGNED_TO_ME,
          EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE,
          EXHIBITOR_MEETING_ASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION)

    @e_2
    fun knownValues(): Array<Core_ExhibitorMeetingAssignedActivityKind> =
        knownEntries.toTypedArray()


    /**
     * Case-sensitive match on rawValue: "EXHIBITOR_MEETING_ASSIGNED_TO_ME" gives that constant,
     * but a lowercase spelling gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ExhibitorMeetingAssignedActivityKind = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
