package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.intents.AppNavigationIntents
import app.listing.Program
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * The sheet listing the signed-in user's agenda items that overlap a meeting or a session. Opened
 * for a meeting with action buttons, its buttons report [TimeConflictEventOpen]/[TimeConflictEventCancel]
 * for that meeting; closed otherwise, [TimeConflictEventDismiss]. Events go to the parent fragment,
 * or else the activity, that is a [TimeConflictListener].
 */
class TimeConflictBottomSheet :
    TimeConflictBottomSheetBase<ConflictBottomSheetViewState, TimeConflictViewModel>(), FloorChangeListener {

    lateinit var presenter: AppNavigationIntents

    lateinit var navigator: Navigator

    private val adapter = TimeConflictAdapter(this)

    private val meetingId get() = arguments?.getString(MEETING_ID)

    override fun createViewModel(): TimeConflictViewModel = ViewModelProvider(this).get(TimeConflictViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.time_conflict_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.time_conflict_list).adapter = adapter
        val meetingId = meetingId
        val showActions = meetingId != null && requireArguments().getBoolean(SHOW_ACTION_BUTTON)
        val labels = if (acceptsOnOpen) ResourceIds.accept to ResourceIds.decline else ResourceIds.decline to ResourceIds.accept
        view.findViewById<Button>(R.id.time_conflict_open_button).apply {
            isVisible = showActions
            setText(labels.first)
            setOnClickListener { sendAndClose(TimeConflictEventOpen(meetingId!!)) }
        }
        view.findViewById<Button>(R.id.time_conflict_cancel_button).apply {
            isVisible = showActions
            setText(labels.second)
            setOnClickListener { sendAndClose(TimeConflictEventCancel(meetingId!!)) }
        }
    }

    override fun onRender(state: ConflictBottomSheetViewState) {
        view?.findViewById<ProgressBar>(R.id.time_conflict_progress)?.isVisible = state.isDataLoading
        adapter.submitList(state.userAgendaConflicts)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        send(TimeConflictEventDismiss)
    }

    private fun sendAndClose(event: ConflictSealedBase) {
        send(event)
        if (showsDialog) dismiss()
    }

    private val listener get() = (parentFragment as? TimeConflictListener) ?: (activity as? TimeConflictListener)

    private val acceptsOnOpen get() = listener?.acceptsOnTimeConflictOpen == true

    private fun send(event: ConflictSealedBase) {
        listener?.onTimeConflictEvent(event)
    }

    /** A session's bookmark: the sheet only lists the conflicts, its view model keeps no bookmark. */
    override fun onProgramSelected(program: Program) = Unit

    override fun onItemClick(program: Program) {
        startActivity(presenter.createProgramIntent(requireContext(), listOf(program), 0))
    }

    override fun onItemClicked(meetingId: String) {
        startActivity(presenter.createMeetingIntent(requireContext(), meetingId, null))
    }

    override fun onCallClicked(meetingId: String) {
        startActivity(presenter.createMeetingIntent(requireContext(), meetingId, null))
    }

    /** A listed meeting's accept, handed on as the event that the listener accepts with. */
    override fun onPrimaryActionClicked(meetingId: String) = send(if (acceptsOnOpen) TimeConflictEventOpen(meetingId) else TimeConflictEventCancel(meetingId))

    /** A listed meeting's decline. */
    override fun onSecondaryActionClicked(meetingId: String) = send(if (acceptsOnOpen) TimeConflictEventCancel(meetingId) else TimeConflictEventOpen(meetingId))

    companion object {
        const val EVENT_ID = "eventId"
        const val SESSION_ID = "sessionId"
        const val MEETING_ID = "meetingId"
        const val SHOW_ACTION_BUTTON = "showActionButton"

        /** The sheet for a session's conflicts. */
        fun newInstance(eventId: String, sessionId: String) = TimeConflictBottomSheet().apply {
            arguments = bundleOf(EVENT_ID to eventId, SESSION_ID to sessionId)
        }

        /** The sheet for a meeting's conflicts, with its action buttons when [showActionButton]. */
        fun newInstance(showActionButton: Boolean, eventId: String, meetingId: String) = TimeConflictBottomSheet().apply {
            arguments = bundleOf(SHOW_ACTION_BUTTON to showActionButton, EVENT_ID to eventId, MEETING_ID to meetingId)
        }

        /** [newInstance] for a meeting, under the schedule's names. */
        fun newMeetingInstance(showActionBtns: Boolean, eventId: String, itemId: String) =
            newInstance(showActionBtns, eventId, itemId)

        /**
         * [newInstance] for a session, under the schedule's names; the session's conflicts are the
         * same whether or not it is bookmarked ([favorite]).
         */
        fun newSessionInstance(eventId: String, sessionId: String, favorite: Boolean) =
            newInstance(eventId, sessionId)

        /** What the sheet's arguments open it for. */
        fun initData(eventId: String, meetingId: String?, sessionId: String?): TimeConflictInitData =
            if (meetingId != null) TimeConflictInitData.ForMeeting(eventId, meetingId)
            else TimeConflictInitData.ForSession(eventId, requireNotNull(sessionId))
    }
}
