/*
 * Turns one activity fragment from the notifications API into its matching ActivityData subtype,
 * or null when no known variant applies. convert checks the fragment's optional variant fields in
 * a fixed order and hands the first non-null one to its converter. Meeting activities get a second
 * dispatch on their meeting kind. Connection, scan, session and custom activities are wrapped here
 * with base fields from the shared base-fields mapper, while meeting and exhibitor variants are
 * built entirely by their own converters.
 */
package app.activity3

import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.MeetingActivity
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

class ActivityMapper(
    private val baseActivityFieldsConverter: BaseActivityFieldsMapper,
    private val meetingActivityDataConverter: MeetingActivityConverter,
    private val meetingAttendanceFeedbackActivityDataConverter: MeetingAttendanceFeedbackActivityDataConverter,
    private val exhibitorAssignedActivityDataConverter: ExhibitorMeetingAssignedActivityConverter,
    private val exhibitorUnassignedActivityDataConverter: ExhibitorMeetingUnassignedActivityConverter,
    private val connectionActivityConverter: ConnectionActivityMapper,
    private val scanActivityConverter: ScanActivityMapper
) {
    /**
     * Picks the converter by meeting kind: attendance-feedback activities go to the feedback
     * converter, every other listed kind to the general meeting converter. The when is an
     * exhaustive expression over the enum, so a new kind in the generated enum will not compile
     * until it gets a branch here.
     */
    private fun toMeetingActivityData(meetingActivity: MeetingActivity): ActivityData? {
        return when (meetingActivity.meetingActivityKind) {
            Core_MeetingActivityKind.MEETING_ENDED_ATTENDANCE_FEEDBACK -> {
                meetingAttendanceFeedbackActivityDataConverter.convert(meetingActivity)
            }

            Core_MeetingActivityKind.MEETING_CANCELED_BY_ME,
            Core_MeetingActivityKind.MEETING_CANCELED_BY_OTHER,
            Core_MeetingActivityKind.MEETING_SENT_DECLINED,
            Core_MeetingActivityKind.MEETING_SENT_ACCEPTED,
            Core_MeetingActivityKind.MEETING_RECEIVED_ACCEPTED,
            Core_MeetingActivityKind.MEETING_REMINDER_BEFORE,
            Core_MeetingActivityKind.MEETING_RECEIVED_DECLINED,
            Core_MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER,
            Core_MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER,
            Core_MeetingActivityKind.MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION,
            Core_MeetingActivityKind.MEETING_INVITATION_SENT_EXPIRED,
            Core_MeetingActivityKind.MEETING_INVITATION_RECEIVED_EXPIRED -> {
                meetingActivityDataConverter.convert(meetingActivity)
            }

            // Kinds the generated enum does not recognise produce no activity, so the caller drops
            // them.
            Core_MeetingActivityKind.UNKNOWN__ -> null
        }
    }

    /**
     * Returns null when none of the variant fields is set, or when a meeting variant has an
     * unknown kind.
     */
    fun convert(activity: Activity): ActivityData? {
        val connectionActivity = activity.connectionActivity
        val scannedActivity = activity.scannedConnectionActivity
        val sessionActivity = activity.sessionActivity
        val customActivity = activity.customActivity
        val meetingActivity = activity.meetingActivity
        val exhibitorMeetingUnassignedActivity = activity.exhibitorMeetingUnassignedActivity
        val exhibitorMeetingAssignedActivity = activity.exhibitorMeetingAssignedActivity

        // The first non-null variant in this sequence wins: a fragment carrying both connection
        // and meeting data, for example, becomes ConnectionActivityData and the meeting part is
        // ignored.
        return when {
            connectionActivity != null -> {
                // Base fields are converted here and again inside connectionActivityConverter,
                // which keeps its own copy in the domain ConnectionActivity.
                ConnectionActivityData(
                    baseActivityFieldsConverter.convert(connectionActivity.activityBaseFields),
                    connectionActivityConverter.convert(connectionActivity)
                )
            }

            scannedActivity != null -> {
                ScanActivityData(
                    baseActivityFieldsConverter.convert(scannedActivity.activityBaseFields),
                    scanActivityConverter.convert(scannedActivity)
                )
            }

            // Session and custom activities keep the raw fragment instead of a domain conversion.
            sessionActivity != null -> {
                SessionActivityData(
                    baseActivityFieldsConverter.convert(sessionActivity.activityBaseFields),
                    sessionActivity
                )
            }

            customActivity != null -> {
                CustomActivityData(
                    baseActivityFieldsConverter.convert(customActivity.activityBaseFields),
                    customActivity
                )
            }

            meetingActivity != null -> {
                toMeetingActivityData(meetingActivity)
            }

            // The exhibitor converters receive only the fragment, so any base fields they set must
            // come from it.
            exhibitorMeetingAssignedActivity != null -> {
                exhibitorAssignedActivityDataConverter.convert(exhibitorMeetingAssignedActivity)
            }

            exhibitorMeetingUnassignedActivity != null -> {
                exhibitorUnassignedActivityDataConverter.convert(exhibitorMeetingUnassignedActivity)
            }

            else -> null
        }
    }
}
