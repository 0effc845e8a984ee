/*
 * Renders the qualification form once its data has loaded. A scrollable area shows the event, the
 * exhibitor, the profile details, an optional no-form prompt, the questions and the rating and
 * notes, and a save button sits below that area. Every value comes from the given state, and every
 * user action goes out through the callback parameters. The composable keeps no form data of its
 * own, only the scroll position. A pointer handler on the scrollable area clears keyboard focus
 * when a tap there ends.
 */
package com.dravono.apps.feature.qualifiers

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.exhibitor.form.ExhibitorComponent
import app.exhibitor.form.QuestionList
import app.exhibitor.form.SaveButtonComponent
import app.exhibitor.form.ScoreNotesComponent
import app.exhibitor.form.ScoreNotesComponentCallbacks
import com.dravono.apps.core.ui.compose.components.ProfileDetailsViewWithIcon

@Composable
internal fun LoadedStateQualification(
    state: FormState.LoadedState,
    onMultiSelectChecked: (questionId: String, optionId: String, isChecked: Boolean) -> Unit,
    onSingleOptionSelect: (questionId: String, optionId: String) -> Unit,
    onTextChange: (questionId: String, value: String) -> Unit,
    onSaveFormPressed: () -> Unit,
    onExhibitorChangePressed: () -> Unit,
    onEventChangePressed: () -> Unit,
    onCreateFormClick: () -> Unit,
    scoreNotesComponentCallbacks: ScoreNotesComponentCallbacks,
) {
    // The focus manager is read during composition and captured by the pointerInput block below;
    // since that block is keyed on Unit it never restarts, so it keeps the instance from the first
    // composition.
    val focusManager = LocalFocusManager.current
    Column {
        // weight(1f) gives this column whatever height the save button leaves free, so the content
        // scrolls inside that space while the button stays visible below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .then(
                    other = Modifier
                        .verticalScroll(state = rememberScrollState())
                )
                // Clear focus when a tap in the scrollable content ends
                .pointerInput(Unit) {
                    // awaitEachGesture restarts the block for every new gesture, so focus can be
                    // cleared on each tap, not just the first.
                    awaitEachGesture {
                        // Listening on the Initial pass sees the press before child components do,
                        // and since nothing is consumed here, buttons and fields inside still
                        // receive the same tap.
                        awaitFirstDown(pass = PointerEventPass.Initial)
                        // The result is null when the gesture is cancelled or the pointer leaves
                        // the bounds, so a cancelled gesture leaves focus unchanged.
                        val upOutside = waitForUpOrCancellation(pass = PointerEventPass.Initial)
                        if (upOutside != null) {
                            focusManager.clearFocus()
                        }
                    }
                }
        ) {
            EventComponent(
                eventState = state.eventState,
                onEventChangePressed = onEventChangePressed,
            )
            ExhibitorComponent(
                exhibitorState = state.exhibitorState,
                onExhibitorChangePressed = onExhibitorChangePressed
            )
            ProfileDetailsViewWithIcon(
                modifier = Modifier.padding(all = 16.dp),
                profileData = state.profileData
            )
            // This flag is checked separately from the questions, so the prompt and the question
            // list can both appear.
            if (state.noFormSectionVisible) {
                NoFormComponent(onCreateFormClick = onCreateFormClick)
            }
            // With an empty question list, QuestionList is not composed at all.
            if (state.questions.isNotEmpty()) {
                QuestionList(
                    questions = state.questions,
                    onMultiSelectChecked = onMultiSelectChecked,
                    onSingleOptionSelect = onSingleOptionSelect,
                    onTextChange = onTextChange
                )
            }
            ScoreNotesComponent(
                rating = state.ratingAndNotes.rating,
                notes = state.ratingAndNotes.notes,
                callbacks = scoreNotesComponentCallbacks
            )
        }
        // The button is outside the scrolling column, so it stays on screen, and
        // navigationBarsPadding keeps it above the system navigation bar.
        SaveButtonComponent(
            modifier = Modifier.navigationBarsPadding(),
            buttonState = state.buttonState,
            onClickListener = onSaveFormPressed
        )
    }
}
