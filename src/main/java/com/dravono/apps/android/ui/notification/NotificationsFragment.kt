package com.dravono.apps.android.ui.notification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.activity2.ActivityItem
import app.activity2.MeetingActivity
import app.activity2.MeetingAttendanceFeedbackActivity
import app.activity2.SessionRateActivity
import app.di2.IntentNavigator
import app.model.PersonMapper
import com.dravono.apps.R
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.EventPerson
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.EventDeepLinkBuilder
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import com.dravono.apps.feature.valrenex.bottomsheet.MeetingAttendanceFeedbackHost

/**
 * The notifications tab, the main navigation's feed destination: the list of [NotificationsViewModel]
 * (the request groups, the activities' header and rows) in [NotificationsAdapter]. The rows' taps go to
 * the view model; the destinations it sends open through [navigator]. Written from its callers: its
 * Hilt base and injector, its field setter, the adapter's callbacks and the navigation graph.
 */
class NotificationsFragment :
    HiltNotificationsFragment<BaseNotificationItem, NotificationsViewState, NotificationsViewModel>(),
    NotificationsAdapter.NotificationsCallbacks {

    lateinit var helper: EventDeepLinkBuilder

    lateinit var navigator: IntentNavigator

    override val listAdapter: NotificationsAdapter by lazy { NotificationsAdapter(this, this) }

    /** The view model loads when the screen starts ([NotificationsViewModel.onStart]), so not on create too. */
    override fun isAutoLoadEnabled() = false

    override fun createViewModel(): NotificationsViewModel =
        ViewModelProvider(this)[NotificationsViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner) { handleEvents(it) }
        addAttendanceFeedbackHost()
    }

    /** The attendance feedback sheet of a feedback row ([NotificationsViewModel.feedbackStateFlow]). */
    private fun addAttendanceFeedbackHost() {
        val container = requireView() as ViewGroup
        container.addView(ComposeView(container.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    MeetingAttendanceFeedbackHost(
                        feedbackRequests = viewModel.feedbackStateFlow,
                        onAllRequestsHandled = viewModel::onFeedbackSent,
                        onUserDismissed = { viewModel.clearFeedbackState() }
                    )
                }
            }
        })
    }

    /** Opens what the view model sends: a meeting, the meeting behind a request, or the person who sent one. */
    fun handleEvents(destination: NotificationDestination) {
        when (destination) {
            is NotificationDestination.OpenMeeting ->
                startActivity(navigator.createMeetingIntent(requireContext(), destination.meetingId, null))
            is NotificationDestination.OpenMeetingDetails ->
                startActivity(navigator.createMeetingIntent(requireContext(), destination.meetingId, destination.manageMeetingUrl))
            is NotificationDestination.OpenTimeConflictsBottomSheet ->
                startActivity(navigator.createMeetingIntent(requireContext(), destination.meetingId, null))
            is NotificationDestination.OpenEventPersonDetails ->
                startActivity(navigator.createUserProfileIntent(requireContext(), PersonMapper.map(destination.eventPerson.basicPersonInfo)))
        }
    }

    override fun onItemOpened(activity: ActivityItem) {
        viewModel.markAsSeen(activity)
        if (activity is MeetingActivity) viewModel.openActivity(activity)
        if (activity is SessionRateActivity) openSessionRate(activity, activity.currentRate ?: 0f)
    }

    /** A row reports itself viewed as it binds, inside the list's layout: the list is updated after it. */
    override fun onItemViewed(activity: ActivityItem) {
        view?.post { viewModel.markAsSeen(activity) }
    }

    override fun onCall(activity: MeetingActivity) = viewModel.openActivityDetail(activity)

    override fun onTimeConflict(activity: MeetingActivity) = viewModel.openMeetingRequestActivity(activity)

    override fun onRatingChanged(activity: SessionRateActivity, rating: Float) {
        viewModel.markAsSeen(activity)
        openSessionRate(activity, rating)
    }

    /** The rate screen of a rating row's session, to set [rating] (a tap on the row keeps the row's). */
    private fun openSessionRate(activity: SessionRateActivity, rating: Float) {
        val session = activity.sessionInfo
        val data = RateSessionData(session.id, session.name, session.eventInfo.id, rating, activity.feedback, activity.currentRate)
        findNavController().navigate(R.id.sessionRateFragment, SessionRateFragmentArgs(data).toBundle())
    }

    override fun onItemClick(activity: MeetingAttendanceFeedbackActivity) = viewModel.setFeedbackActivity(activity)

    override fun onProfileClicked(profile: EventPerson) = handleEvents(NotificationDestination.OpenEventPersonDetails(profile))

    override fun onActionClicked(header: HeaderItem) = viewModel.markAllAsSeen()

    /** "See all" opens the group's full list: the connection requests' or the meeting requests' screen. */
    override fun onGroupActionClicked(group: HorizontalRequestGroup) = findNavController().navigate(
        if (group.id == "meeting_requests") R.id.meetingRequestsDestination else R.id.connectionRequestsDestination
    )

    override fun onConnectionRequestClicked(request: ConnectionRequest) = viewModel.openConnectionRequest(request.id)

    override fun onMeetingRequestClicked(request: MeetingRequest) = viewModel.openMeetingRequestFlow(request.id)

    override fun onViewTimeConflictButtonClicked(request: MeetingRequest, showActionButtons: Boolean) =
        viewModel.openMeetingRequest(request, showActionButtons)

    override fun onRequestRejected(request: NotificationRequest) = viewModel.rejectRequest(request.id)

    override fun onRequestAccepted(request: NotificationRequest) = viewModel.onRequestClicked(request)
}
