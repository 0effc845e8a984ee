/*
 * Shows the meeting attendance feedback bottom sheet and connects it to the caller through a
 * request stream and callbacks. Each non-empty request list from the caller is handed to the view
 * model. The view model's submission events are turned into caller callbacks and toasts, and every
 * event except Loading and Idle is then consumed. A dismissal by the user is reported with its
 * meeting id and then cleared in the view model.
 */
package com.dravono.apps.feature.valrenex.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList as ReadOnlyList
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.feature.valrenex.viewmodel.FeedbackSheetState
import com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import com.dravono.apps.feature.valrenex.viewmodel.SubmissionMode
import com.dravono.apps.feature.valrenex.viewmodel.SubmitState
import kotlinx.coroutines.flow.StateFlow

/**
 * By default the view model comes from its Hilt factory in ADVANCE_AFTER_RESPONSE mode; callers
 * can pass their own instance instead.
 */
@Composable
fun MeetingAttendanceFeedbackHost(
  feedbackRequests: StateFlow<ReadOnlyList<ValreNexRequest>>,
  onAllRequestsHandled: () -> Unit,
  onUserDismissed: (String) -> Unit,
  onSubmissionStarted: (String) -> Unit = {},
  onSubmissionFinished: (String) -> Unit = {},
  viewModel: MeetingAttendanceFeedbackViewModel =
    hiltViewModel<MeetingAttendanceFeedbackViewModel, MeetingAttendanceFeedbackViewModel.Factory>(
      creationCallback = { factory ->
        factory.create(SubmissionMode.ADVANCE_AFTER_RESPONSE)
      }
    ),
) {
  val context = LocalContext.current

  val requests by feedbackRequests.collectAsStateWithLifecycle()
  val submissionEvent by viewModel.events.collectAsStateWithLifecycle()
  val uiState by viewModel.state.collectAsStateWithLifecycle()

  LaunchedEffect(requests) {
    // An empty list is not passed on, so once the caller's stream empties, the view model keeps
    // whatever requests it last received.
    if (requests.isNotEmpty()) {
      viewModel.setRequests(requests)
    }
  }

  // Loading is left unconsumed until the view model replaces it; the other non-idle events run
  // their callbacks before consumeEvent is called.
  LaunchedEffect(submissionEvent) {
    when (val event = submissionEvent) {
      is SubmitState.Loading -> onSubmissionStarted(event.meetingId)
      is SubmitState.Success -> {
        onSubmissionFinished(event.meetingId)
        viewModel.consumeEvent()
      }
      is SubmitState.Failed -> {
        // A failure also reports the submission as finished, so onSubmissionStarted is matched by
        // onSubmissionFinished whether the call succeeds or fails.
        onSubmissionFinished(event.meetingId)
        context.showToastText(event.message)
        viewModel.consumeEvent()
      }
      SubmitState.AllRequestsHandled -> {
        onAllRequestsHandled()
        context.showToast(ResourceIds.allFeedbackRequestsHandled)
        viewModel.consumeEvent()
      }
      SubmitState.Idle -> Unit
    }
  }

  LaunchedEffect(uiState) {
    // Copying the delegated property into a local val lets the `is` check smart-cast it and read
    // meetingId.
    val state = uiState
    if (state is FeedbackSheetState.Dismissal.DismissedByUser) {
      onUserDismissed(state.meetingId)
      viewModel.clearDismissal()
    }
  }

  MeetingAttendanceFeedbackBottomSheet(viewModel = viewModel)
}
