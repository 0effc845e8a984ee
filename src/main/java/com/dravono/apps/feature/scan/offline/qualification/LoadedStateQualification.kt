/*
 * Renders the loaded offline qualification form as two stacked parts: a scrolling column with the
 * exhibitor header, the questions when there are any, and the rating and notes, then a save button
 * below it that does not scroll. Every user action goes out through the passed callbacks, so the
 * composable keeps no form state of its own beyond the scroll position. A pointer handler on the
 * scrolling column clears keyboard focus once a tap ends.
 */
package com.dravono.apps.feature.scan.offline.qualification

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import app.exhibitor.form.ExhibitorComponent
import app.exhibitor.form.QuestionList
import app.exhibitor.form.SaveButtonComponent
import app.exhibitor.form.ScoreNotesComponent
import app.exhibitor.form.ScoreNotesComponentCallbacks
import app.theme.Spacing

@Composable
fun OfflineLoadedStateQualification(
    state: QualificationUiState.LoadedState,
    onMultiSelectChecked: (questionId: String, answerId: String, isChecked: Boolean) -> Unit,
    onSingleOptionSelect: (questionId: String, answerId: String) -> Unit,
    onTextChange: (questionId: String, text: String) -> Unit,
    onSaveFormPressed: () -> Unit,
    onExhibitorChangePressed: () -> Unit,
    scoreNotesComponentCallbacks: ScoreNotesComponentCallbacks
) {
    // Read during composition so that the pointer handler, which runs later in its own coroutine,
    // can still reach it.
    val focusManager = LocalFocusManager.current
    Column {
        // The weight gives this column all the height left after the save button is measured,
        // which keeps the button pinned at the bottom while the content scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .pointerInput(Unit) {
                    // Clears the focus once a tap on the form is released
                    awaitEachGesture {
                        // The Initial pass sees the down event before child fields can consume it,
                        // so taps on any control count. Nothing is consumed here, so children
                        // still receive the event.
                        awaitFirstDown(pass = PointerEventPass.Initial)
                        // The result is null when the gesture is cancelled (consumed or moved out
                        // of bounds), so focus stays in that case.
                        val upEvent = waitForUpOrCancellation(pass = PointerEventPass.Initial)
                        if (upEvent != null) {
                            focusManager.clearFocus()
                        }
                    }
                }
        ) {
            ExhibitorComponent(
                exhibitorState = state.exhibitorState,
                onExhibitorChangePressed = onExhibitorChangePressed
            )

            Spacer(Modifier.height(Spacing.space16))

            // With an empty list no question UI is composed at all, while the spacers and the
            // score section still render.
            if (state.questions.isNotEmpty()) {
                QuestionList(
                    questions = state.questions,
                    onMultiSelectChecked = onMultiSelectChecked,
                    onSingleOptionSelect = onSingleOptionSelect,
                    onTextChange = onTextChange
                )
            }
            Spacer(Modifier.height(Spacing.space8))

            ScoreNotesComponent(
                rating = state.ratingAndNotes.rating,
                notes = state.ratingAndNotes.notes,
                callbacks = scoreNotesComponentCallbacks
            )
        }

        // Padding for the navigation bar is needed because the hosting activity enables
        // edge-to-edge, which lets content draw under the system bars.
        SaveButtonComponent(
            modifier = Modifier.navigationBarsPadding(),
            buttonState = state.buttonState,
            onClickListener = onSaveFormPressed
        )
    }
}
