/*
 * Shows a mixed list of booked meetings and program sessions in a RecyclerView, diffed by
 * MeetingDiffCallback. getItemViewType tags each row 1 or 2, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts to that holder and binds it with the current
 * layoutMetrics. Clicks from both holder kinds come back through this adapter's callback
 * interfaces and are passed straight to the FloorChangeListener given at construction.
 * layoutMetrics starts as AppColoring(0,0,0) and is replaced from the context when the adapter
 * attaches to a RecyclerView.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eventdate.DatePattern
import app.listing.Program
import app.listing.ProgramViewHolder2
import app.theme2.AppColoring
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingViewHolder
import com.dravono.apps.core.ui.utils.getDefaultColoring

class TimeConflictAdapter(
    private val timeConflictCallback: FloorChangeListener
) : ListAdapter<MeetingSelection, RecyclerView.ViewHolder>(MeetingDiffCallback()), ProgramViewHolder2.ProgramCallbacks, ScheduleBookedMeetingViewHolder.Callbacks {
    /**
     * Every bind reads this, and rows bound before attachment use this initial value.
     */
    private var layoutMetrics: AppColoring = AppColoring(0,0,0)
    private companion object

    private fun updateLayoutMetrics(value: AppColoring) {
        // Skipping equal values avoids a full rebind; any change rebinds every row, since bind
        // reads layoutMetrics.
        if (layoutMetrics == value) { return }
        layoutMetrics = value
        notifyDataSetChanged()
    }

    override fun onAttendanceRequested(meetingId: String) {
        // Runs the interface's own default body instead of forwarding to timeConflictCallback.
        super<ScheduleBookedMeetingViewHolder.Callbacks>.onAttendanceRequested(meetingId)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The adapter gets no Context at construction, so colouring is resolved here on attach.
        updateLayoutMetrics(recyclerView.context.getDefaultColoring())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because onCreateViewHolder picks the holder from the same type that
        // getItemViewType derives for this position.
        when (val meetingSelection = getItem(position)) {
            is MeetingSelection.Meeting ->
                (holder as ScheduleBookedMeetingViewHolder).bind(meetingSelection.meeting, layoutMetrics)
            is MeetingSelection.Session ->
                (holder as ProgramViewHolder2).bind(meetingSelection.session, layoutMetrics)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ScheduleBookedMeetingViewHolder.Factory.create(parent, this)
            2 -> ProgramViewHolder2.create(parent, this, DatePattern.TIME_ONLY, false)
            else -> throw IllegalArgumentException("could find type $viewType")
        }
    }

    override fun onProgramSelected(program: Program) {
        // This and each click handler below forward their argument unchanged to
        // timeConflictCallback.
        timeConflictCallback.onProgramSelected(program)
    }

    override fun onItemClicked(meetingId: String) {
        timeConflictCallback.onItemClicked(meetingId)
    }
    override fun onCallClicked(meetingId: String) {
        timeConflictCallback.onCallClicked(meetingId)
    }
    override fun onPrimaryActionClicked(meetingId: String) {
        timeConflictCallback.onPrimaryActionClicked(meetingId)
    }
    override fun onSecondaryActionClicked(meetingId: String) {
        timeConflictCallback.onSecondaryActionClicked(meetingId)
    }

    override fun onItemClick(program: Program) {
        timeConflictCallback.onItemClick(program)
    }

    // 1: meeting item, 2: session item
    override fun getItemViewType(position: Int): Int
    = when (val meetingSelection = getItem(position)) {
        is MeetingSelection.Meeting -> 1
        is MeetingSelection.Session -> 2
    }
}
