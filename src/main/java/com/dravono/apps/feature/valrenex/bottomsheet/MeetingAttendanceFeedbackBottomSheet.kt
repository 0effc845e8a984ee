/*
 * Shows the attendance feedback sheet while the view model state is a request, and nothing on
 * dismissal. State and submit state are both collected with lifecycle awareness, so collection
 * pauses below started. Dismissing the sheet and pressing close both call dismissCurrentRequest,
 * and a chosen outcome goes to submitFeedback.
 */
package com.dravono.apps.feature.valrenex.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.feature.valrenex.viewmodel.FeedbackSheetState
import com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel
import sheet.EdgeToEdgeModalBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MeetingAttendanceFeedbackBottomSheet(
    viewModel: MeetingAttendanceFeedbackViewModel,
) {
    val submitState = viewModel.events.collectAsStateWithLifecycle().value
    val sheetState = viewModel.state.collectAsStateWithLifecycle().value

    when (sheetState) {
        is FeedbackSheetState.ShowValreNexRequest -> {
            // Created inside the branch, so it is remembered only while a request is shown.
            // Skipping the partial state opens the sheet fully expanded.
            val bottomSheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )
            EdgeToEdgeModalBottomSheet(
                sheetState = bottomSheetState,
                onDismissRequest = viewModel::dismissCurrentRequest,
            ) {
                MeetingAttendanceFeedbackContent(
                    valreNexRequest = sheetState,
                    submitState = submitState,
                    onFeedbackSelected = viewModel::submitFeedback,
                    onCloseClicked = viewModel::dismissCurrentRequest,
                )
            }
        }

        is FeedbackSheetState.Dismissal -> Unit
    }
}
