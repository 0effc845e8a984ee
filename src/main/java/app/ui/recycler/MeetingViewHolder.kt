/*
 * Binds a meeting row: the shared activity fields plus exhibitor name, call button, participants,
 * location, date and schedule time. It extends BaseViewHolder directly rather than ItemViewHolder,
 * so it builds its own ItemViews and ItemBinder from the meeting layout. bind runs the shared
 * binder first and then the meeting-specific parts, delegating call, location and time formatting
 * to MeetingItemBinder. The time view is coloured last by bindTime, so agenda conflicts can
 * override both its text and tint colours.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.activity2.MeetingActivity as MeetingActivity2
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingItemBinder
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsState
import com.dravono.apps.core.ui.utils.setTextAndTintColors
import com.dravono.apps.core.ui.utils.setTextOrHide
import io.MeetingDetailsBinding
import ui.list.BaseViewHolder

class MeetingViewHolder private constructor(
    private val binding: MeetingDetailsBinding,
    private val callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : BaseViewHolder<MeetingActivity2>(binding.root) {

    /**
     * Adds the call and time-conflict actions to the row open and viewed events that ItemBinder
     * fires.
     */
    interface Callbacks : ItemViewHolder.Callbacks {
        fun onCall(activity: MeetingActivity2)
        fun onTimeConflict(activity: MeetingActivity2)
    }

    /**
     * The header's title, value and subtitle views and the avatar's content view take the shared
     * roles, as in the other row layouts.
     */
    private val views = ItemViews(
        root = binding.root,
        titleText = binding.header.titleView,
        agoText = binding.header.valueView,
        detailsText = binding.header.subtitleView,
        separator = binding.avatar.contentView
    )

    private val binder = ItemBinder<MeetingActivity2>(callbacks, shouldDisplaySeparator, views = views, binding.root.context)

    override fun bind(item: MeetingActivity2, coloring: AppColoring) {
        super.bind(item, coloring)
        binder.bind(item, bindingAdapterPosition, coloring, themeProvider)
        // The time view's colour set here is replaced later by bindTime, which always sets its
        // text and tint colours.
        for (view: TextView in listOf(binding.timeView, binding.locationView, binding.titleView, binding.dateView)) {
            view.setTextColor(coloring.textColor)
        }
        // The title label shows the exhibitor name and is hidden when there is none.
        binding.titleView.setTextOrHide(item.exhibitorName)

        // The click handler captures this bind's item, so a recycled row calls back with its
        // current meeting.
        MeetingItemBinder.bindCallButton(binding.actionButton, item.uiState.callState) {
            callbacks.onCall(item)
        }

        bindParticipants(item.uiState.participants, coloring)

        // Location display also depends on the schedule status, as the time text does.
        MeetingItemBinder.bindLocation(binding.locationView, item.uiState.schedule.place, item.meetingScheduleStatus)
        binding.dateView.text = item.uiState.schedule.date
        bindTime(binding, item, callbacks)
    }

    private fun bindParticipants(participantsState: MeetingParticipantsState, coloring: AppColoring) {
        binding.participantsView.bind(participantsState, coloring)
    }

    /**
     * Sets the time text, then recolours it. Conflict colour is used for both text and tint when
     * the meeting clashes with the agenda; otherwise the normal time colours apply.
     */
    private fun bindTime(
        binding: MeetingDetailsBinding,
        item: MeetingActivity2,
        callbacks: Callbacks
    ) {
        MeetingItemBinder.bindTimeText(binding.timeView, item.uiState.schedule.time, item.meetingScheduleStatus)
        // The underlined button is shown only for conflicts. Its listener is set only then, which
        // is enough because the button stays hidden otherwise.
        binding.underlinedButton.isVisible = item.hasAgendaConflicts
        if (item.hasAgendaConflicts) {
            binding.timeView.setTextAndTintColors(
                ColorPalette.conflictColor,
                ColorPalette.conflictColor
            )
            binding.underlinedButton.setOnClickListener {
                callbacks.onTimeConflict(item)
            }
        } else {
            binding.timeView.setTextAndTintColors(
                ColorPalette.timeTextColor,
                ColorPalette.timeTintColor
            )
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): MeetingViewHolder {
            val binding = MeetingDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MeetingViewHolder(binding, callbacks, shouldDisplaySeparator)
        }
    }
}
