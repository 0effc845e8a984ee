/*
 * Shows the user's schedule as a paged list. Adapter callbacks become view-model calls, and
 * view-model navigation events become activities or a time-conflict bottom sheet. The view model
 * is built by a saved-state factory from the ContentContext that newInstance stores in the
 * fragment arguments, so the fragment needs those arguments before the view model is first
 * requested. On view creation it sets the background, adds a sticky decoration, observes events
 * and appends a Compose host for meeting attendance feedback. Choices made in the conflict sheet
 * come back through onTimeConflictEvent.
 */
package com.dravono.apps.feature.briledor.schedule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventCancel
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventDismiss
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventOpen
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.valrenex.bottomsheet.MeetingAttendanceFeedbackHost
import dagger.hilt.android.AndroidEntryPoint
import stickyheader.StickyAdapterDecoration
import javax.inject.Inject
import app.listing.Program
import app.listing.SessionWithConflictStatus
import app.intents.AppNavigationIntents

@AndroidEntryPoint
internal class MyScheduleFragment : HiltScheduleFragment<
    ScheduleRow,
    SimplePagingViewState<ScheduleRow>,
    MyScheduleViewModel
>(), BrileDorScheduleAdapter.Callbacks, TimeConflictListener {

    @Inject
    lateinit var myScheduleViewModelFactory: MyScheduleViewModel.ViewModelFactory

    @Inject
    lateinit var navigator: AppNavigationIntents

    // Created once per fragment instance with the fragment itself as its callbacks, and exposed to
    // the base class through listAdapter.
    private val listener: BrileDorScheduleAdapter = BrileDorScheduleAdapter(this)

    override val emptyTitleRes: Int = CommonStrings.myScheduleTitle
    override val emptyMessageRes: Int = ResourceIds.myScheduleEmptyText
    val subtitleRes: Int = ResourceIds.myScheduleSubtitle
    val backgroundRes: Int = ResourceIds.myScheduleBackground
    val layoutRes: Int = ResourceIds.myScheduleLayout

    // Read on first use, which is when the view-model factory runs. requireArguments throws if the
    // fragment has no arguments, and require and requireNotNull throw IllegalArgumentException if
    // the key is missing or its value is null.
    private val contentContext: ContentContext by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(KEY_CONTENT_CONTEXT))
        requireNotNull(BundleCompat.getParcelable(bundle, KEY_CONTENT_CONTEXT, ContentContext::class.java))
    }

    // The provider is scoped to this fragment, so create runs only when no MyScheduleViewModel is
    // stored yet. The SavedStateHandle is ignored, the injected factory receives only
    // contentContext, and the unchecked cast to T assumes the requested class is
    // MyScheduleViewModel.
    override fun createViewModel(): MyScheduleViewModel =
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T = myScheduleViewModelFactory.create(contentContext) as T
            },
        )[MyScheduleViewModel::class.java]

    override val listAdapter: BrileDorScheduleAdapter get() = listener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().getColorCompat(ColorPalette.screenBackground))
        // The decoration is given the same adapter instance that backs the list.
        recyclerView.addItemDecoration(StickyAdapterDecoration(listAdapter))
        // Bound to viewLifecycleOwner so the observer lasts only as long as the fragment's view,
        // not the fragment.
        viewModel.events.observe(viewLifecycleOwner, ::handleMyScheduleEvent)
        // Must follow super.onViewCreated because it uses requireView. It also casts the root to
        // ViewGroup, which throws ClassCastException if the layout root is a plain View.
        addAttendanceFeedbackHost()
    }

    override fun onAttendanceRequested(meetingId: String) {
        viewModel.requestFeedback(meetingId)
    }

    override fun onItemClicked(meetingId: String) {
        viewModel.openMeetingDetails(meetingId)
    }

    // Behaves like onItemClicked: a call tap also just opens the meeting details.
    override fun onCallClicked(meetingId: String) {
        viewModel.openMeetingDetails(meetingId)
    }

    override fun onPrimaryActionClicked(meetingId: String) {
        viewModel.onMeetingAction(meetingId)
    }

    override fun onSecondaryActionClicked(meetingId: String) {
        // The secondary action always declines the meeting.
        viewModel.declineMeeting(meetingId)
    }

    override fun onItemClick(program: Program) {
        viewModel.openProgram(program)
    }

    override fun onConflictSessionClicked(session: Program) {
        viewModel.showSessionConflict(session)
    }

    override fun onProgramSelected(program: Program) {
        // Only delegates to the base implementation.
        super.onProgramSelected(program)
    }

    override fun onBookmarkClicked(sessionWithConflictStatus: SessionWithConflictStatus) {
        viewModel.observeConflicts(sessionWithConflictStatus)
    }

    override fun onPastMeetingToggleChanged(enablePastItems: Boolean) {
        viewModel.setConflictsVisible(enablePastItems)
    }

    override fun onConflictClicked(meetingId: String, showConflictWithActionButtons: Boolean) {
        viewModel.showConflictDialog(meetingId, showConflictWithActionButtons)
    }

    // The when covers every navigation event type the handler receives, and each type takes
    // exactly one branch.
    private fun handleMyScheduleEvent(event: ScheduleNavigationEvent) {
        when (event) {
            is ScheduleNavigationEvent.OpenMeetingDetails -> {
                startActivity(
                    navigator.createMeetingIntent(
                        context = requireContext(),
                        meetingId = event.meetingId,
                        manageMeetingUrl = null,
                    ),
                )
            }

            is ScheduleNavigationEvent.OpenSessionDetails -> {
                // Passes a one-item list with index 0, which points the program screen at the
                // tapped program.
                startActivity(
                    navigator.createProgramIntent(
                        requireContext(),
                        listOf(event.program),
                        0,
                    ),
                )
            }

            is ScheduleNavigationEvent.OpenTimeConflictBottomSheet -> {
                showTimeConflictSheet(event.context)
            }
        }
    }

    // TimeConflictEventCancel leads to acceptMeeting and TimeConflictEventOpen leads to
    // declineMeeting, each with the event's meetingId. A dismissal changes nothing.
    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        when (event) {
            is TimeConflictEventCancel -> viewModel.acceptMeeting(event.meetingId)
            is TimeConflictEventOpen -> viewModel.declineMeeting(event.meetingId)
            TimeConflictEventDismiss -> Unit
        }
    }

    // A Meeting target forwards its showActionButton flag, event id and meeting id. A Session
    // target always opens with favorite set to false.
    private fun showTimeConflictSheet(target: ScheduleTarget) {
        val fragment =
            when (target) {
                is ScheduleTarget.Meeting ->
                    TimeConflictBottomSheet.newMeetingInstance(
                        showActionBtns = target.showActionButton,
                        eventId = target.eventId,
                        itemId = target.meetingId,
                    )
                is ScheduleTarget.Session ->
                    TimeConflictBottomSheet.newSessionInstance(
                        eventId = target.eventId,
                        sessionId = target.sessionId,
                        favorite = false,
                    )
            }

        // Shown through childFragmentManager so the sheet is a child of this fragment, which lets
        // it report back to this listener. With a null tag, the sheet cannot later be found by
        // tag.
        fragment.show(childFragmentManager, null)
    }

    private fun addAttendanceFeedbackHost() {
        val root = requireView() as ViewGroup
        val composeView = ComposeView(root.context)
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                // The host reads feedbackRequests and reports completion, dismissal and submission
                // start and finish back to the view model. A dismissal clears the view-model
                // state.
                MeetingAttendanceFeedbackHost(
                    feedbackRequests = viewModel.feedbackRequests,
                    onAllRequestsHandled = viewModel::onAllAttendanceFeedbackCompleted,
                    onUserDismissed = { viewModel.clearState() },
                    onSubmissionStarted = viewModel::onAttendanceSubmissionStarted,
                    onSubmissionFinished = viewModel::onAttendanceSubmissionFinished,
                )
            }
        }
        // Appended as the root's last child, after the views from the base layout.
        root.addView(composeView)
    }

    companion object {
        private const val KEY_CONTENT_CONTEXT = "content_context"

        /**
         * Expected entry point, since contentContext requires the argument it stores.
         */
        fun newInstance(contentContext: ContentContext): MyScheduleFragment {
            val fragment = MyScheduleFragment()
            fragment.arguments = createArguments(contentContext)
            return fragment
        }

        private fun createArguments(
            contentContext: ContentContext,
        ) = Bundle().apply { putParcelable(KEY_CONTENT_CONTEXT, contentContext) }
    }
}
