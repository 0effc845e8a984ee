/*
 * Defines the meeting kind of titled activity item, the only kind whose details may be null. It
 * also carries the meeting's screen state, timezone setting, optional exhibitor name,
 * agenda-conflict flag and schedule status.
 */
package app.activity2

import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatus
import com.dravono.apps.core.ui.model.meetings.MeetingScreenState
import java.time.ZonedDateTime

data class MeetingActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String?,
    val uiState: MeetingScreenState,
    val timezoneAdjustment: DeviceTimezoneSetting,
    val exhibitorName: String?,
    val hasAgendaConflicts: Boolean,
    val meetingScheduleStatus: MeetingScheduleStatus
) : TitledActivityItem {
    /**
     * Returns a copy with only the seen flag changed, keeping every meeting field.
     */
    override fun withSeen(_seen: Boolean): MeetingActivity {
        return copy(seen = _seen)
    }

}
