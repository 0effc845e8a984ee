/*
 * Maps each known core exhibitor meeting assigned kind to the app enum by dropping the
 * EXHIBITOR_MEETING_ASSIGNED_ prefix.
 */
package app.activity3

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind

class ExhibitorMeetingAssignedActivityKindConverter {
    fun convert(kind: Core_ExhibitorMeetingAssignedActivityKind): ExhibitorMeetingAssignedActivityKind? = when (kind) {
        Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED -> ExhibitorMeetingAssignedActivityKind.SENT_ACCEPTED
        Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME -> ExhibitorMeetingAssignedActivityKind.TO_ME
        Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE -> ExhibitorMeetingAssignedActivityKind.REMINDER_BEFORE
        Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_INVITATION_REMINDER_BEFORE_EXPIRATION -> ExhibitorMeetingAssignedActivityKind.INVITATION_REMINDER_BEFORE_EXPIRATION
        // UNKNOWN__ has no app counterpart, so null is returned and the activity converter gives
        // up on the whole activity. The when has no else branch, so a new core constant breaks
        // compilation until it is mapped here.
        Core_ExhibitorMeetingAssignedActivityKind.UNKNOWN__ -> null
    }
}
