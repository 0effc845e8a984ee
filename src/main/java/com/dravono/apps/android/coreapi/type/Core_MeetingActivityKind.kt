/*
 * Maps each raw string of the Core_MeetingActivityKind schema enum to a Kotlin constant, with
 * UNKNOWN__ catching any string not listed here. The companion's type names the thirteen schema
 * values, knownEntries and knownValues return those same thirteen constants without UNKNOWN__, and
 * safeValueOf turns a raw string back into a constant.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

/**
 * Each rawValue equals its constant's own name, and safeValueOf compares incoming strings against
 * it.
 */
enum class Core_MeetingActivityKind(val rawValue: String) {
  MEETING_RECEIVED_ACCEPTED("MEETING_RECEIVED_ACCEPTED"),
  MEETING_RECEIVED_DECLINED("MEETING_RECEIVED_DECLINED"),
  MEETING_SENT_ACCEPTED("MEETING_SENT_ACCEPTED"),
  MEETING_SENT_DECLINED("MEETING_SENT_DECLINED"),
  MEETING_REMINDER_BEFORE("MEETING_REMINDER_BEFORE"),
  MEETING_CANCELED_BY_ME("MEETING_CANCELED_BY_ME"),
  MEETING_CANCELED_BY_OTHER("MEETING_CANCELED_BY_OTHER"),
  MEETING_CONFIRMED_BY_EVENT_ORGANIZER("MEETING_CONFIRMED_BY_EVENT_ORGANIZER"),
  MEETING_CANCELED_BY_EVENT_ORGANIZER("MEETING_CANCELED_BY_EVENT_ORGANIZER"),
  MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION("MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION"),
  MEETING_INVITATION_SENT_EXPIRED("MEETING_INVITATION_SENT_EXPIRED"),
  MEETING_INVITATION_RECEIVED_EXPIRED("MEETING_INVITATION_RECEIVED_EXPIRED"),
  MEETING_ENDED_ATTENDANCE_FEEDBACK("MEETING_ENDED_ATTENDANCE_FEEDBACK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the thirteen schema names in declaration order without UNKNOWN__, so a new constant
     * must also be added here and to knownEntries.
     */
    val type: EnumType = EnumType("Core_MeetingActivityKind", listOf(
      "MEETING_RECEIVED_ACCEPTED",
      "MEETING_RECEIVED_DECLINED",
      "MEETING_SENT_ACCEPTED",
      "MEETING_SENT_DECLINED",
      "MEETING_REMINDER_BEFORE",
      "MEETING_CANCELED_BY_ME",
      "MEETING_CANCELED_BY_OTHER",
      "MEETING_CONFIRMED_BY_EVENT_ORGANIZER",
      "MEETING_CANCELED_BY_EVENT_ORGANIZER",
      "MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION",
      "MEETING_INVITATION_SENT_EXPIRED",
      "MEETING_INVITATION_RECEIVED_EXPIRED",
      "MEETING_ENDED_ATTENDANCE_FEEDBACK"
    ))

    /**
     * Because this is a getter, each read builds a new list.
     */
    val knownEntries: List<Core_MeetingActivityKind>
      get() = listOf(
	MEETING_RECEIVED_ACCEPTED,
	MEETING_RECEIVED_DECLINED,
	MEETING_SENT_ACCEPTED,
	MEETING_SENT_DECLINED,
	MEETING_REMINDER_BEFORE,
	MEETING_CANCELED_BY_ME,
	MEETING_CANCELED_BY_OTHER,
	MEETING_CONFIRMED_BY_EVENT_ORGANIZER,
	MEETING_CANCELED_BY_EVENT_ORGANIZER,
	MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION,
	MEETING_INVITATION_SENT_EXPIRED,
	MEETING_INVITATION_RECEIVED_EXPIRED,
	MEETING_ENDED_ATTENDANCE_FEEDBACK
      )

    @ApiMarker
    fun knownValues(): Array<Core_MeetingActivityKind> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match over all entries: "MEETING_SENT_ACCEPTED" gives
     * MEETING_SENT_ACCEPTED, while "meeting_sent_accepted" or an unlisted value such as
     * "MEETING_MOVED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingActivityKind =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
