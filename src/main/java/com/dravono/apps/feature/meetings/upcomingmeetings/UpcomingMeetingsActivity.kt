/*
 * Shows one event's upcoming meetings for a user or an exhibitor as a pull-to-refresh list, with
 * an empty state in its place when there are none. The activity reads a parcelable context from
 * its intent and passes it to an injected factory to build the view model, then refreshes on every
 * resume. renderContent turns each UI state into visibility of the error view and the Compose
 * list, and writes the rows into Compose state that ShowUpcomingMeetings reads. Row actions and
 * time-conflict events go to the view model, and its one-off effects open a conflict sheet, a
 * toast or the meeting screen.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import composeui.addLazyItem
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingActionListener
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.UserStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.UserActionStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.renderDetailsSection
import com.dravono.apps.core.ui.adapter.vh.meeting.renderUpcomingMeetingRequest
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventCancel
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventDismiss
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventOpen
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.core.ui.model.meetings.toWidgetState
import com.dravono.apps.core.ui.utils.applySystemBarsPadding
import com.dravono.apps.core.ui.utils.setTitleAndSubtitle
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.widget.JoinButtonWidgetState
import com.dravono.apps.feature.meetings.MeetingNavigator
import com.dravono.apps.feature.meetings.databinding.ActivityUpcomingMeetingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Implements TimeConflictListener so that conflict-sheet events are handled in onTimeConflictEvent
 * below.
 */
@AndroidEntryPoint
class UpcomingMeetingsActivity : HiltUpcomingMeetingsActivity<UpcomingMeetingUiState, UpcomingMeetingViewModel>(), TimeConflictListener {

    /**
     * This is lateinit, so reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var upcomingMeetingsViewModelFactory: UpcomingMeetingViewModel.Factory

    @Inject
    lateinit var meetingNavigator: MeetingNavigator

    private val binding by ActivityViewBindingDelegate(this, ActivityUpcomingMeetingsBinding::inflate)

    /**
     * The title setup, the support action bar and the context subtitle all use this same toolbar.
     */
    override val toolbar: Toolbar
        get() = binding.appBarLayout.toolbarLayout.toolbarView

    override fun createViewModel(): UpcomingMeetingViewModel {
        // This factory ignores modelClass and always builds an UpcomingMeetingViewModel from
        // activityContext, so the unchecked cast holds only when UpcomingMeetingViewModel is
        // requested.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                extras.createSavedStateHandle()
                @Suppress("UNCHECKED_CAST")
                return upcomingMeetingsViewModelFactory.create(activityContext) as T
            }
        }
        // Scoped to this activity, so the factory runs only when no instance is stored yet, and
        // the same view model is reused across configuration changes.
        return ViewModelProvider(this, viewModelFactory)[UpcomingMeetingViewModel::class.java]
    }

    companion object {
        /**
         * Both intent builders write under this key and readActivityContext reads it back, so all
         * three must use the same value.
         */
        private const val MEETINGS_KEY = "context"

        private fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UpcomingMeetingsActivity::class.java).apply {
                putExtras(bundle)
            }
        }

        /**
         * Creates an intent for navigating to the Upcoming Meetings filtered by the current event and specific exhibitor.
         */
        fun createExhibitorIntent(context: Context, exhibitorId: String, eventId: String): Intent {
            val bundle = Bundle().apply {
                // The exhibitor variant carries only the event and exhibitor ids.
                putParcelable(MEETINGS_KEY, UpcomingMeetingActivityContext.Exhibitor(eventId, exhibitorId))
            }
            return createIntent(context, bundle)
        }

        /**
         * Creates an intent for navigating to the Upcoming Meetings filtered by the current event and specific user.
         */
        fun createUserIntent(context: Context, userId: String, eventId: String, eventPersonId: String): Intent {
            val bundle = Bundle().apply {
                // The user variant also carries eventPersonId, which the exhibitor variant has no
                // field for.
                putParcelable(MEETINGS_KEY, UpcomingMeetingActivityContext.User(eventId = eventId, eventPersonId = eventPersonId, userId = userId))
            }
            return createIntent(context, bundle)
        }
    }

    /**
     * Lazy, so the intent is parsed on first use. That is either createViewModel or
     * bindScreenContext in onCreate. A missing extra fails at that point.
     */
    private val activityContext: UpcomingMeetingActivityContext by lazy { readActivityContext() }

    /**
     * Compose snapshot state starts as an empty list, and each assignment in showMeetings
     * recomposes the LazyColumn.
     */
    private var meetingItems by mutableStateOf<ImmutableList<ParticipantBookedMeeting>>(persistentListOf())
    /**
     * Mirrors state.isLoading and drives the PullToRefreshBox indicator.
     */
    private var isRefreshing by mutableStateOf(false)

    /**
     * Each callback only forwards the meeting id to one view model method. For example,
     * onAddToCalendarClick calls acceptOrOpenMeeting and onFeedbackClick calls declineMeeting.
     */
    private val meetingListener = object : MeetingActionListener {
        override fun onStatusSectionChanged(meetingId: String, statusSection: UserStatus) {
            viewModel.onStatusSectionChanged(meetingId, statusSection)
        }

        override fun onMeetingClicked(meetingId: String) {
            viewModel.onViewMeeting(meetingId)
        }

        override fun onJoinClick(meetingId: String) {
            viewModel.onOpenMeeting(meetingId)
        }

        override fun onAddToCalendarClick(meetingId: String) {
            viewModel.acceptOrOpenMeeting(meetingId)
        }

        override fun onFeedbackClick(meetingId: String) {
            viewModel.declineMeeting(meetingId)
        }
    }

    /**
     * Cancel re-emits the status action for the meeting, Open declines it, and a dismiss is
     * ignored.
     */
    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        when (event) {
            is TimeConflictEventCancel -> {
                viewModel.emitStatusAction(event.meetingId)
            }

            is TimeConflictEventOpen -> {
                viewModel.declineMeeting(event.meetingId)
            }

            TimeConflictEventDismiss -> {
                // No action needed
            }
        }
    }

    /**
     * isRefreshing is updated before the branch, so it applies in every case. For example,
     * isLoading true with a MeetingsList of three rows shows the indicator over those three rows.
     * Loading and null are handled the same way.
     */
    override fun renderContent(state: UpcomingMeetingUiState) {
        isRefreshing = state.isLoading

        when (val component = state.upcomingMeetingComponent) {
            UpcomingMeetingsState.Loading -> hideAllViews()
            UpcomingMeetingsState.Empty -> showEmptyState()
            is UpcomingMeetingsState.MeetingsList -> showMeetings(component.items)
            null -> hideAllViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars.
        // applySystemBarsPadding at the end of onCreate then insets the root.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A fixed title is set first, and bindScreenContext may then replace it through
        // setTitleAndSubtitle.
        toolbar.title = resources.getString(ResourceIds.upcomingMeetingsTitle)

        bindScreenContext(ScreenContext.EventId(activityContext.eventId))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The error view's action button retries by asking the view model to refresh.
        binding.errorView.setOnActionClickedListener {
            viewModel.refresh()
        }
        binding.upcomingMeetingsListView.setContent {
            ShowUpcomingMeetings()
        }

        // Effects are observed with this activity as lifecycle owner, so handling is tied to its
        // lifecycle.
        viewModel.events.observe(this, ::handleUpcomingMeetingEvent)
        binding.root.applySystemBarsPadding()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start, so the list is reloaded when the user
        // comes back from another screen.
        viewModel.refresh()
    }

    @Composable
    private fun ShowUpcomingMeetings() {
        ContentInDravonoTheme(appColoringManager = appColoringManager) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = viewModel::refresh,
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows are keyed by meetingId so each item keeps its identity for animateItem.
                    // LazyColumn requires unique keys, so duplicate meeting ids throw.
                    itemsIndexed(
                        items = meetingItems,
                        key = { _, meetingRow -> meetingRow.meetingId },
                    ) { index, meeting ->
                        renderUpcomingMeetingRequest(
                            Modifier.animateItem(),
                            meeting.meetingId,
                            meetingListener::onMeetingClicked,
                            index > 0,
                        ) { modifier ->
                            val userStatus = meeting.status
                            // The join button state comes from the action section only when the
                            // status is a UserActionStatus; any other status gets
                            // JoinButtonWidgetState.Hidden.
                            renderDetailsSection(
                                modifier,
                                meeting,
                                if (userStatus is UserActionStatus) userStatus.actionSection.toWidgetState() else JoinButtonWidgetState.Hidden,
                                meetingListener,
                            )
                        }
                    }
                    // Appended once after all meeting rows.
                    addLazyItem()
                }
            }
        }
    }

    private fun readActivityContext(): UpcomingMeetingActivityContext {
        // requireNotNull throws IllegalArgumentException with this message when the extra is
        // absent or not an UpcomingMeetingActivityContext.
        return requireNotNull(IntentCompat.getParcelableExtra(intent, MEETINGS_KEY, UpcomingMeetingActivityContext::class.java)) { "expected extra '$MEETINGS_KEY' to be not null" }
    }

    private fun showErrorView() {
        binding.errorView.isVisible = true
        showErrorMessage(
            animFile = CommonStrings.errorAnimation,
            title = ResourceIds.errorTitle,
            message = ResourceIds.errorMessage,
        )

        binding.upcomingMeetingsListView.isVisible = false
    }

    /**
     * Reuses the error view with the empty animation. The title comes from ResourceIds and the
     * message from CommonStrings.
     */
    private fun showEmptyState() {
        binding.errorView.isVisible = true
        showErrorMessage(
            animFile = CommonStrings.emptyAnimation,
            title = ResourceIds.emptyTitle,
            message = CommonStrings.emptyMessage,
        )

        binding.upcomingMeetingsListView.isVisible = false
    }

    /**
     * The error view is hidden and the list shown before the new rows are assigned.
     */
    private fun showMeetings(items: ImmutableList<ParticipantBookedMeeting>) {
        binding.errorView.isVisible = false
        binding.upcomingMeetingsListView.isVisible = true
        meetingItems = items
    }

    /**
     * Used for Loading and for a null component; both views stay hidden until a later state
     * arrives.
     */
    private fun hideAllViews() {
        binding.upcomingMeetingsListView.isVisible = false
        binding.errorView.isVisible = false
    }

    /**
     * All three ids are string resources resolved with getString. The first names the animation
     * file, not its content.
     */
    private fun showErrorMessage(@StringRes animFile: Int, @StringRes title: Int, @StringRes message: Int) {
        binding.errorView.apply {
            isVisible = true
            this.animFile = getString(animFile)
            this.title = getString(title)
            this.message = getString(message)
        }
    }

    /**
     * Each effect type maps to one action: a conflict sheet, a toast or the meeting screen.
     */
    private fun handleUpcomingMeetingEvent(event: UpcomingMeetingEffect) {
        when (event) {
            is UpcomingMeetingEffect.OpenConflictBottomSheet -> showPersonDialog(event)
            is UpcomingMeetingEffect.ShowError -> showToastText(event.message)
            is UpcomingMeetingEffect.OpenMeetingDetails -> openPersonProfile(event)
        }
    }

    private fun openPersonProfile(personEvent: UpcomingMeetingEffect.OpenMeetingDetails) {
        // Starts the screen built by meetingNavigator for the effect's meeting id, with null as
        // the third argument.
        startActivity(meetingNavigator.createMeetingIntent(this, personEvent.meetingId, null))
    }

    private fun showPersonDialog(personEvent: UpcomingMeetingEffect.OpenConflictBottomSheet) {
        // The sheet receives showActionButton, eventId and meetingId, and is shown on
        // supportFragmentManager without a tag.
        TimeConflictBottomSheet.newInstance(
            personEvent.showActionButton,
            personEvent.eventId,
            personEvent.meetingId,
        ).show(supportFragmentManager, null)
    }

    private fun bindScreenContext(screenContext: ScreenContext) {
        // The generator supplies the subtitle text through this callback, which writes both title
        // and subtitle on the toolbar.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, screenContext) {
            toolbar.setTitleAndSubtitle(it)
        }
    }
}
