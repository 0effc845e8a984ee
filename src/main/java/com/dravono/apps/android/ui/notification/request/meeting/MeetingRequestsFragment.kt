/*
 * Shows incoming meeting requests and handles the time conflict sheet that appears when a request
 * clashes with the user's agenda. The ViewModel sends an OpenTimeConflictsBottomSheet destination,
 * and the fragment opens TimeConflictBottomSheet with the event and meeting ids. The sheet's
 * answer comes back through onTimeConflictEvent and is turned into an accept or a reject call on
 * the ViewModel.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.ui.notification.request.model.LoadingItem
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestBase
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ConflictSealedBase
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventCancel
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventDismiss
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventOpen
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import app.notification.requests.ConflictsDestination

class MeetingRequestsFragment :
    BaseRequestsFragment<MeetingRequestsViewState, MeetingRequestsViewModel>(),
    TimeConflictListener {

    private var isLoading = false

    /**
     * Unlike the connection requests screen, the empty placeholder here is LoadingItem.
     */
    override val emptyItem: NotificationRequestBase = LoadingItem

    override val toolbarTitleRes: Int = ResourceIds.meetingRequestsToolbarTitle

    private val enableLoadMore = true

    override val titleRes: Int = ResourceIds.meetingRequestsTitle

    /** Open accepts the request here, cancel rejects it ([onTimeConflictEvent]). */
    override val acceptsOnTimeConflictOpen = true

    override fun createViewModel() =
        ViewModelProvider(this).get(MeetingRequestsViewModel::class.java)

    override fun renderContent(state: MeetingRequestsViewState) {
        super.renderContent(state)
        // The flag is set after super.renderContent, so it reflects the state that was just drawn.
        isLoading = state.isNextPageLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer is registered on top of whatever the base class does in onViewCreated. It
        // uses viewLifecycleOwner, so it stops when the view is destroyed rather than when the
        // fragment is.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleRequestEvents)
    }

    /**
     * Only the bottom sheet destination is acted on here.
     */
    private fun handleRequestEvents(event: ConflictsDestination) {
        when (event) {
            is ConflictsDestination.OpenTimeConflictsBottomSheet -> {
                showTimeConflictSheet(event)
            }
        }
    }

    private fun showTimeConflictSheet(event: ConflictsDestination.OpenTimeConflictsBottomSheet) {
        // Only one time conflict sheet is shown at a time
        if (childFragmentManager.findFragmentByTag("TimeConflictBottomSheetFragment") == null) {
            // The sheet gets the action button flag from the event, so a sheet without buttons can
            // only be dismissed.
            val newFragment =
                TimeConflictBottomSheet.newInstance(
                    event.showActionButtons,
                    event.eventId,
                    event.meetingId
                )
            newFragment.show(childFragmentManager, "TimeConflictBottomSheetFragment")
        }
    }

    /**
     * Answers arrive from the child sheet through the TimeConflictListener interface that this
     * fragment implements.
     */
    override fun onTimeConflictEvent(event: ConflictSealedBase) {
        when (event) {
            is TimeConflictEventDismiss -> {
                Unit // the sheet closed without an answer: the request stays as it is
            }

            is TimeConflictEventOpen -> {
                // Accept and reject both use the meetingId carried by the sheet's event, which is
                // the id that was passed to newInstance.
                viewModel.acceptMeetingRequest(event.meetingId)
            }

            is TimeConflictEventCancel -> {
                viewModel.rejectMeetingRequest(event.meetingId)
            }
        }
    }
}
