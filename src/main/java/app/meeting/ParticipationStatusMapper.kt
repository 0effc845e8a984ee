/*
 * Maps each core participant status to the ParticipationStatus of the same name, with unknown
 * server values becoming pending.
 */
package app.meeting

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum

class ParticipationStatusMapper {

    fun toParticipationStatus(status: Core_MeetingParticipantStatusEnum): ParticipationStatus {
        // This when is exhaustive, so a new constant in the core enum must be mapped here before
        // the code compiles.
        return when (status) {
            Core_MeetingParticipantStatusEnum.CONFIRMED -> ParticipationStatus.CONFIRMED
            Core_MeetingParticipantStatusEnum.DECLINED -> ParticipationStatus.DECLINED
            Core_MeetingParticipantStatusEnum.PENDING -> ParticipationStatus.PENDING
            Core_MeetingParticipantStatusEnum.NO_SHOW -> ParticipationStatus.NO_SHOW
            // unknown server values fall back to pending
            Core_MeetingParticipantStatusEnum.UNKNOWN__ -> ParticipationStatus.PENDING
        }
    }
}
