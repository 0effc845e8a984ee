/*
 * Tells a RecyclerView differ how to compare meeting list rows. Two rows count as the same item
 * whenever both are of the same row type, so each type acts as a single slot. Content equality
 * then relies on each type's equals. A changed header gets a payload so it is rebound in place.
 */
package app.meetings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.meetings.MeetingAttendanceFeedbackPendingItem as AttendanceFeedbackPendingItem
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.MeetingHeaderState
import com.dravono.apps.feature.meetings.MeetingPlaceholder
import com.dravono.apps.feature.meetings.MeetingsUtils as MeetingsListItem
import com.dravono.apps.feature.meetings.ParticipantHeader
import com.dravono.apps.feature.meetings.UserParticipant

internal object MeetingItemDiffCallback : DiffUtil.ItemCallback<MeetingsListItem>() {
    /**
     * Identity is decided by type alone: two UserParticipant rows holding different data still
     * match, so DiffUtil reports a content change rather than a removal plus an insert.
     */
    override fun areItemsTheSame(oldItem: MeetingsListItem, newItem: MeetingsListItem): Boolean {
        return when {
            oldItem is MeetingPlaceholder && newItem is MeetingPlaceholder -> true
            oldItem is MeetingHeaderState && newItem is MeetingHeaderState -> true
            oldItem is ParticipantHeader && newItem is ParticipantHeader -> true
            oldItem is UserParticipant && newItem is UserParticipant -> true
            oldItem is ExhibitorParticipant && newItem is ExhibitorParticipant -> true
            oldItem is AttendanceFeedbackPendingItem && newItem is AttendanceFeedbackPendingItem -> true
            else -> false
        }
    }

    /**
     * Placeholder pairs are not listed here, so they fall through to false and are always rebound
     * even when they are equal.
     */
    override fun areContentsTheSame(oldItem: MeetingsListItem, newItem: MeetingsListItem): Boolean {
        return when {
            oldItem is MeetingHeaderState && newItem is MeetingHeaderState -> oldItem == newItem
            oldItem is ParticipantHeader && newItem is ParticipantHeader -> oldItem == newItem
            oldItem is UserParticipant && newItem is UserParticipant -> oldItem == newItem
            oldItem is ExhibitorParticipant && newItem is ExhibitorParticipant -> oldItem == newItem
            oldItem is AttendanceFeedbackPendingItem && newItem is AttendanceFeedbackPendingItem -> oldItem == newItem
            else -> false
        }
    }

    /**
     * A non-null payload for header changes lets the adapter update the existing holder through
     * the payload bind overload; other types get the default null.
     */
    override fun getChangePayload(oldItem: MeetingsListItem, newItem: MeetingsListItem): Any? {
        return when {
            oldItem is MeetingHeaderState && newItem is MeetingHeaderState -> true
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
