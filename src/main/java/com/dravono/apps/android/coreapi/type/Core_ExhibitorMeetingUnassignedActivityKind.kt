/*
 * Turns raw strings for the eight unassigned exhibitor-meeting activity kinds into enum constants,
 * falling back to UNKNOWN__ for anything unlisted. The type value, knownEntries and knownValues
 * list only those eight, in declaration order, and never UNKNOWN__. Only safeValueOf can return
 * UNKNOWN__, so code mapping incoming strings through it must handle that constant.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_ExhibitorMeetingUnassignedActivityKind(
  val rawValue: String,
) {
  EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR"),
  EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME"),
  EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED"),
  EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED"),
  EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED"),
  EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE"),
  EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER"),
  EXHIBITOR_MEETING_UNASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION(rawValue = "EXHIBITOR_MEETING_UNASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * The strings here must match each known constant's rawValue exactly, since safeValueOf
     * compares them character for character.
     */
    val type: g0_2 = g0_2("Core_ExhibitorMeetingUnassignedActivityKind",
        listOf("EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR",
        "EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME", "EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED",
        "EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED", "EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED",
        "EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE", "EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER",
        "EXHIBITOR_MEETING_UNASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION"))

    /**
     * A fresh list is built on every read, and knownValues copies it into an array, so each call
     * to either one allocates.
     */
    val knownEntries: List<Core_ExhibitorMeetingUnassignedActivityKind>
      get() = listOf(EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR,
          EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME,
          EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED,
          EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED,
          EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED,
          EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE,
          EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER,
          EXHIBITOR_MEETING_UNASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION)

    @e_2
    fun knownValues(): Array<Core_ExhibitorMeetingUnassignedActivityKind> =
        knownEntries.toTypedArray()


    /**
     * Scans entries in order and returns the first rawValue match:
     * "EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED" yields
     * EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED, while a lowercase spelling or any string not
     * declared above yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ExhibitorMeetingUnassignedActivityKind = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
