/*
 * Translates the core API meeting status into the app's MeetingStatus, with one branch per
 * constant so the when stays exhaustive.
 */
package app.meeting

import com.dravono.apps.android.coreapi.type.Core_MeetingStatus

class MeetingStatusMapper {
    fun mapStatus(status: Core_MeetingStatus): MeetingStatus? =
        when (status) {
            Core_MeetingStatus.CONFIRMED -> MeetingStatus.CONFIRMED
            // Canceled and declined both become CANCELED, so callers can no longer tell them
            // apart.
            Core_MeetingStatus.CANCELED, Core_MeetingStatus.DECLINED -> MeetingStatus.CANCELED
            Core_MeetingStatus.PENDING -> MeetingStatus.PENDING
            Core_MeetingStatus.NO_SHOW -> MeetingStatus.NO_SHOW
            Core_MeetingStatus.RESCHEDULED -> MeetingStatus.RESCHEDULED
            Core_MeetingStatus.PAST -> MeetingStatus.PAST
            Core_MeetingStatus.EXPIRED -> MeetingStatus.EXPIRED
            // UNKNOWN__ yields null, which MeetingStatusChecker.isActive treats as inactive.
            Core_MeetingStatus.UNKNOWN__ -> null
        }
}
