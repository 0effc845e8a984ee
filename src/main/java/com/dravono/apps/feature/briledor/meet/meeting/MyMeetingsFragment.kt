/*
 * Shows a paged list of meetings for one event and turns taps on the list into view-model calls.
 * The event id goes from newInstance into the arguments bundle, and then into the view model in
 * onCreate. Each rendered state is copied, given a leading team-meetings row when a meetings URL
 * exists, and handed to the adapter. The view model replies with MyMeetingsEvents, observed on the
 * view lifecycle: detail events start an activity, and conflict events open a bottom sheet whose
 * outcome comes back through onTimeConflictEvent. After the view is created, a Compose host for
 * attendance feedback is appended to the root view.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventCancel
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventDismiss
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventOpen
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.feature.valrenex.bottomsheet.MeetingAttendanceFeedbackHost
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMyMeetingsBinding
import javax.inject.Inject
import app.intents.AppNavigationIntents
import stickyheader.StickyAdapterDecoration

@AndroidEntryPoint
internal class MyMeetingsFragment : MeetingListHiltBase<MeetingListItem, MyMeetingsViewState, MyMeetingsViewModel>(),
    MyMeetingsAdapter.MeetingsAdapterCallbacks,
    TimeConflictListener {

    companion object {
        /**
         * Stores the event id under the "event_id" key that eventId reads back; a fragment built
         * without these arguments fails the first time eventId is read.
         */
        fun newInstance(eventId: String) = MyMeetingsFragment().also {
            it.arguments = createArgs(eventId)
        }

        private fun createArgs(eventId: String) =
            Bundle().also {
                it.putString("event_id", eventId)
            }
    }

    @Inject
    lateinit var navigator: AppNavigationIntents

    /**
     * A single instance, with this fragment as its callbacks, serves both as listAdapter and as
     * the source for the sticky header decoration.
     */
    private val adapter = MyMeetingsAdapter(this)
    override val listAdapter: MyMeetingsAdapter get() = adapter

    @StringRes
    override val emptyTitleRes = CommonStrings.emptyTitle

    @StringRes
    override val emptyMessageRes = ResourceIds.emptyMessage

    @StringRes
    override val emptyActionRes = CommonStrings.emptyAction

    @StringRes
    override val errorMessageRes = ResourceIds.errorMessage

    @StringRes
    override val errorActionRes = ResourceIds.errorAction

    /**
     * Lazy, so the bundle is read on first use in onCreate; the non-null assertion throws if the
     * key is missing.
     */
    private val eventId: String by lazy { requireArguments().getString("event_id")!! }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        val binding = FragmentMyMeetingsBinding.inflate(inflater, container, false)
        return PagingViews(binding.root, binding.recyclerView, binding.swipeRefresh, binding.errorView)
    }

    override fun createViewModel() = ViewModelProvider(this)[MyMeetingsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base onCreate, so the view model has its event id before any of the base
        // class's creation steps.
        viewModel.initialize(eventId)
        super.onCreate(savedInstanceState)
    }

    override fun renderContent(state: MyMeetingsViewState) {
        super.renderContent(state)
        // Copied so the team-meetings row can be inserted without changing the list held by the
        // state.
        val items = state.items.toMutableList()
        // Only add the team meetings item if meetingsUrl is not null
        state.meetingsUrl?.let { teamContainer ->
            items.add(0, TeamMeetings(teamContainer, state.meetingsCount))
        }
        adapter.setItems(items)
        // Tests state.items rather than items, so a list holding only the team-meetings row still
        // counts as empty. When there are no meetings, empty slots are not visible and there is no
        // error message, the error view is hidden.
        if (state.items.isEmpty() && !viewModel.isEmptySlotsVisible() && state.errorMessage == null) hideErrorView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.addItemDecoration(StickyAdapterDecoration(adapter))

        // Bound to the view lifecycle rather than the fragment's, so the observer lasts only as
        // long as this view.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner) {
            handleMyScheduleEvent(it)
        }
        // Called after super.onViewCreated because the host is attached to the view returned by
        // requireView.
        addAttendanceFeedbackHost()
    }

    override fun onSlotClicked(slot: MeetingSlot2) {
        viewModel.toggleSlot(slot)
    }

    override fun displayEmptySlotsClicked(isChecked: Boolean) {
        viewModel.setHideEmptySlots(isChecked)
    }

    override fun onAttendanceRequested(meetingId: String) {
        viewModel.sendFeedbackRequest(meetingId)
    }

    override fun onItemClicked(meetingId: String) {
        viewModel.emitMeetingDetailsEvent(meetingId)
    }

    /**
     * Goes to the same details event as a tap on the item itself.
     */
    override fun onCallClicked(meetingId: String) {
        viewModel.emitMeetingDetailsEvent(meetingId)
    }

    override fun onPrimaryActionClicked(meetingId: String) {
        viewModel.onMeetingSelected(meetingId)
    }

    override fun onSecondaryActionClicked(meetingId: String) {
        viewModel.declineMeeting(meetingId)
    }

    override fun onDayToggleClicked(day: Header) {
        viewModel.toggleDayAvailability(day)
    }

    override fun onConflictClicked(meetingId: String, showConflictWithActionButtons: Boolean) {
        viewModel.openConflict(meetingId, showConflictWithActionButtons)
    }

    override fun openTeamUrl(teamUrl: String?) {
        openMeetingsUrl(teamUrl)
    }

    private fun handleMyScheduleEvent(event: MyMeetingsEvents) {
        when (event) {
            is MyMeetingsEvents.OpenMeetingDetails -> {
                val intent = navigator.createMeetingIntent(requireContext(), event.meetingId, null)

                startActivity(intent)
            }
            is MyMeetingsEvents.OpenConflictBottomSheet -> showConflictSheet(event)
        }
    }

    private fun showConflictSheet(event: MyMeetingsEvents.OpenConflictBottomSheet) {
        // Shown through childFragmentManager with no tag, so the sheet is a child of this
        // fragment.
        TimeConflictBottomSheet.newInstance(
            event.showActionButton,
            event.eventId,
            event.meetingId
        ).show(childFragmentManager, null)
    }

    /**
     * Turns the sheet's outcome into view-model calls: the open event declines the meeting, the
     * cancel event accepts it, and dismissal calls the view model without a meeting id.
     */
    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        when (event) {
            is TimeConflictEventOpen -> viewModel.declineMeeting(event.meetingId)
            is TimeConflictEventCancel -> viewModel.acceptMeeting(event.meetingId)
            // Matched by equality instead of an is check, because it is referenced as a single
            // value.
            TimeConflictEventDismiss -> viewModel.onConflictDismissed()
        }
    }

    private fun openMeetingsUrl(meetingsUrl: String?) {
        val context = context
        // Does nothing when the URL is null or when the fragment has no context because it is not
        // attached.
        if (meetingsUrl != null && context != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(meetingsUrl))
            startActivity(intent)
        }
    }

    private fun addAttendanceFeedbackHost() {
        // Casts the root to ViewGroup, and the ComposeView is appended as its last child.
        val container = requireView() as ViewGroup
        val composeView = ComposeView(container.context).apply {
            // Disposes the composition together with the view tree's lifecycle, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    MeetingAttendanceFeedbackHost(
                        viewModel.getFeedbackState(),
                        viewModel::onAllAttendanceFeedbackCompleted,
                        { viewModel.dismissFeedback() },
                        viewModel::onAttendanceSubmissionStarted,
                        viewModel::onAttendanceSubmissionFinished,
                    )
                }
            }
        }

        container.addView(composeView)
    }
}
