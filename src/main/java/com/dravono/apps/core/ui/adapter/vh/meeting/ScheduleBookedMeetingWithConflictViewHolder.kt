/*
 * Extends the scheduled booked-meeting card with an agenda-conflict link on the date line and
 * optional Compose explanations. Callers use bindWithConflict: it runs the parent binding on the
 * wrapped meeting, then sets the date text and colours and wires the link to
 * ScheduledMeetingCardCallbacks. The flag sent with onConflictClicked is true only for the
 * NotSelectedYet section, whereas the participant card also counts SelectionLoading.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2
import com.dravono.apps.core.ui.utils.setTextAndTintColors
import app.ui.binding2.MeetingCardBinding
import explanations.Explanation
import explanations.ExplanationsViewWithTheme as explanationsWithTheme
import app.theme2.AppColoring
import kotlinx.collections.immutable.ImmutableList

class ScheduleBookedMeetingWithConflictViewHolder private constructor(
    private val itemScheduleBookedMeetingBinding: MeetingCardBinding,
    private val scheduledMeetingCardCallbacks: ScheduledMeetingCardCallbacks
) : ScheduleBookedMeetingViewHolder(itemScheduleBookedMeetingBinding, scheduledMeetingCardCallbacks) {

    /**
     * Adds the conflict event to the parent's Callbacks, and the same instance is also passed to
     * the parent constructor.
     */
    interface ScheduledMeetingCardCallbacks : Callbacks {
        fun onConflictClicked(meetingId: String, showConflictWithActionButtons: Boolean)
    }

    fun bindWithConflict(item: ScheduleBookedMeetingWithConflictStatus, coloring: AppColoring) {
        // The parent binding runs before bindItem, so the date text, colours and explanations set
        // in bindItem are applied last.
        super.bind(item.scheduleBookedMeeting, coloring)
        bindItem(binding, item, isConflictActionSection(item.scheduleBookedMeeting.myParticipantStatusActionSection), scheduledMeetingCardCallbacks, coloring)
    }

    private fun bindItem(
        binding: MeetingCardBinding,
        item: ScheduleBookedMeetingWithConflictStatus,
        isConflictActionSection: Boolean,
        callbacks: ScheduledMeetingCardCallbacks,
        coloring: AppColoring
    ) {
        binding.dateView.text = item.scheduleBookedMeeting.meetingTime
        with(binding.underlinedButton) {
            // GONE rather than INVISIBLE, so the hidden link takes no space on the card.
            visibility = if (item.hasUserAgendaConflict) View.VISIBLE else View.GONE
            if (item.hasUserAgendaConflict) {
                // A conflict paints both the date text and its icon tint in the conflict colour.
                binding.dateView.setTextAndTintColors(ColorPalette.conflictColor, ColorPalette.conflictColor)
                setOnClickListener {
                    callbacks.onConflictClicked(item.scheduleBookedMeeting.meetingId, isConflictActionSection)
                }
            } else {
                binding.dateView.setTextAndTintColors(ColorPalette.defaultTextColor, ColorPalette.defaultIconTint)
            }
        }
        bindExplanations(binding, item.scheduleBookedMeeting.explanations, coloring)
    }

    /**
     * Only NotSelectedYet gives true, so a meeting whose selection is loading opens the conflict
     * view without action buttons.
     */
    private fun isConflictActionSection(actionSection: JoinButtonState2): Boolean {
        return when (actionSection) {
            JoinButtonState2.Hide, JoinButtonState2.SelectionLoading -> false
            JoinButtonState2.NotSelectedYet -> true
        }
    }

    /**
     * Null and empty lists both hide the Compose view, and content is only set when there is
     * something to show.
     */
    private fun bindExplanations(binding: MeetingCardBinding, explanations: ImmutableList<Explanation>?, coloring: AppColoring) {
        binding.thirdComposeView.isVisible = !explanations.isNullOrEmpty()
        if (!explanations.isNullOrEmpty()) {
            binding.thirdComposeView.setContent {
                explanationsWithTheme(explanations = explanations, coloring = coloring)
            }
        }
    }

    companion object {
        /**
         * The private constructor makes this factory the only way to build the holder, and the
         * view is inflated without being attached to parent.
         */
        fun create(parent: ViewGroup, callbacks: ScheduledMeetingCardCallbacks): ScheduleBookedMeetingWithConflictViewHolder =
            ScheduleBookedMeetingWithConflictViewHolder(
                MeetingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks
            )
    }
}
