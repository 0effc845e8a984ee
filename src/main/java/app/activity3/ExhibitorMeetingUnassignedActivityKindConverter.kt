/*
 * Maps the core exhibitor meeting unassigned kind to the app enum one to one by dropping the
 * EXHIBITOR_MEETING_UNASSIGNED_ prefix; for example EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME
 * becomes CANCELED_BY_ME.
 */
package app.activity3

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind

class ExhibitorMeetingUnassignedActivityKindConverter {
    fun convert(kind: Core_ExhibitorMeetingUnassignedActivityKind): ExhibitorMeetingUnassignedActivityKind? = when (kind) {
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED -> ExhibitorMeetingUnassignedActivityKind.REQUEST_RECEIVED
        // SENT_ACCEPTED and REMINDER_BEFORE also exist in the assigned enum, but the two enums are
        // separate types and their values cannot be swapped for each other.
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED -> ExhibitorMeetingUnassignedActivityKind.SENT_ACCEPTED
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED -> ExhibitorMeetingUnassignedActivityKind.SENT_DECLINED
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR -> ExhibitorMeetingUnassignedActivityKind.CANCELED_BY_EXHIBITOR
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME -> ExhibitorMeetingUnassignedActivityKind.CANCELED_BY_ME
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE -> ExhibitorMeetingUnassignedActivityKind.REMINDER_BEFORE
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER -> ExhibitorMeetingUnassignedActivityKind.CONFIRMED_BY_EVENT_ORGANIZER
        Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION -> ExhibitorMeetingUnassignedActivityKind.INVITATION_REMINDER_BEFORE_EXPIRATION
        // UNKNOWN__ yields null, which makes ExhibitorMeetingUnassignedActivityConverter return
        // null for the whole activity. The when has no else branch, so adding a core constant
        // breaks compilation until it gets a mapping here.
        Core_ExhibitorMeetingUnassignedActivityKind.UNKNOWN__ -> null
    }
}
