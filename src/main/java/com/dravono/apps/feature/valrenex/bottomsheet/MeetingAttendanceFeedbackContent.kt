/*
 * Renders a bottom-sheet card that asks whether a meeting with a participant took place and
 * whether it was valuable, and passes the chosen outcome up through a callback. The public entry
 * point wraps the card in a horizontal slide transition and holds back the "didn't happen" choice
 * behind a confirmation dialog, whose visibility is local saveable state. The card stacks a header
 * (avatar, progress counter, close button), a title with a description, and three outcome buttons.
 * The submit state travels down to the buttons: while it is loading, the selected button shows a
 * spinner and the other buttons are disabled.
 */
package com.dravono.apps.feature.valrenex.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dravono.apps.core.ui.base.R

import attendance.AttendanceDimens
import feedback.JoinOutcome

import avatar.Avatar

import app.button.FilledButton as Button
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton

import com.dravono.apps.core.ui.compose.components.DravoNoLoader as Loader

import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

import com.dravono.apps.feature.valrenex.viewmodel.SubmitState
import com.dravono.apps.feature.valrenex.viewmodel.FeedbackSheetState

/**
 * The caller owns the request and the submit state. This composable only forwards close clicks and
 * confirmed outcomes, and only the dialog flag lives here.
 */
@Composable
fun MeetingAttendanceFeedbackContent(
    valreNexRequest: FeedbackSheetState.ShowValreNexRequest,
    submitState: SubmitState = SubmitState.Idle,
    onFeedbackSelected: (JoinOutcome) -> Unit,
    onCloseClicked: () -> Unit
) {
    // rememberSaveable keeps a pending confirmation open across configuration changes. The flag
    // sits outside AnimatedContent, so an open dialog stays open if the request changes underneath
    // it.
    var isFeedbackVisible by rememberSaveable { mutableStateOf(false) }

    // The contentKey pairs participant name with formatted meeting date, so only a new meeting
    // triggers the slide. A change to currentFeedback or progress on the same meeting recomposes
    // in place. The incoming card enters from the right (offset +width) while the outgoing one
    // exits to the left (offset -width).
    AnimatedContent(
        targetState = valreNexRequest,
        label = "ValreNexSlideAnimation",
        transitionSpec = {
            slideInHorizontally(
                initialOffsetX = { width -> width }
            ) togetherWith slideOutHorizontally(
                targetOffsetX = { width -> -width }
            )
        },
        contentKey = { it.participantName to it.formattedMeetingDate }
    ) { currentRequest ->
        ValreNexCardContent(
            feedbackRequest = currentRequest,
            submitState = submitState,
            onFeedbackSelected = { feedback ->
                when (feedback) {
                    // "Didn't happen" is only reported after the user confirms it
                    JoinOutcome.DIDNT_HAPPEN -> {
                        // Only the dialog is opened here. The callback fires later, from
                        // onConfirm, so dismissing the dialog reports nothing.
                        isFeedbackVisible = true
                    }
                    JoinOutcome.JOINED_VALUABLE,
                    JoinOutcome.JOINED_NOT_VALUABLE -> {
                        // Both "joined" outcomes skip confirmation and are reported at once.
                        onFeedbackSelected(feedback)
                    }
                }
            },
            onCloseClicked = onCloseClicked
        )
    }

    // Confirming clears the flag before reporting, so the dialog closes whatever the caller does
    // with the outcome. Dismissing only clears the flag.
    if (isFeedbackVisible) {
        DidntHappenConfirmationDialog(
            onConfirm = {
                isFeedbackVisible = false
                onFeedbackSelected(JoinOutcome.DIDNT_HAPPEN)
            },
            onDismiss = {
                isFeedbackVisible = false
            }
        )
    }
}

/**
 * Lays out one request as header, heading and buttons, with all data read from the request except
 * the submit state.
 */
@Composable
private fun ValreNexCardContent(
    feedbackRequest: FeedbackSheetState.ShowValreNexRequest,
    submitState: SubmitState,
    onFeedbackSelected: (JoinOutcome) -> Unit,
    onCloseClicked: () -> Unit
) {
    // Modifier order matters here. The navigation-bar inset is applied outside the scroll, so the
    // scrollable area ends above the system bar. The padding is applied inside the scroll, so it
    // scrolls along with the content.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .verticalScroll(rememberScrollState())
            .padding(
                start = Spacing.contentPadding,
                top = Spacing.contentPadding,
                end = Spacing.contentPadding,
                bottom = Spacing.bottomPadding
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UserIconComponent(
            imageUrl = feedbackRequest.participantImageUrl,
            name = feedbackRequest.participantName,
            progress = feedbackRequest.progress,
            onCloseClicked = onCloseClicked
        )

        HeadingComponent(
            name = feedbackRequest.participantName,
            company = feedbackRequest.participantCompany,
            date = feedbackRequest.formattedMeetingDate
        )

        FeedbackButtonsComponent(
            selectedFeedback = feedbackRequest.currentFeedback,
            submitState = submitState,
            onFeedbackSelected = onFeedbackSelected
        )
    }
}

/**
 * A Box layers two children at the top of a full-width area: the progress and close controls
 * pinned to the top end, and the avatar centred at the top. The avatar is declared last, so it
 * draws above the row where the two overlap.
 */
@Composable
private fun UserIconComponent(
    imageUrl: String?,
    name: String,
    progress: FeedbackProgress?,
    onCloseClicked: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The counter appears only when progress is supplied, formatted as current over total.
            // For example, current 1 and total 2 gives "1/2". The text is held in a fixed square
            // and centred vertically inside it.
            if (progress != null) {
                Text(
                    text = "${progress.current}/${progress.total}",
                    modifier = Modifier
                        .size(dimensionResource(AttendanceDimens.progressSize))
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = AppTheme.colors.secondary,
                    textAlign = TextAlign.Center,
                    style = Typography.labelMedium
                )
            }

            IconButton(
                onClick = onCloseClicked,
                modifier = Modifier.size(dimensionResource(AttendanceDimens.closeButtonSize))
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }

        // Arguments are passed positionally as modifier, name, image URL (which may be null) and
        // size resource.
        Avatar(
            Modifier.align(Alignment.TopCenter),
            name,
            imageUrl,
            AttendanceDimens.avatarSize
        )
    }
}

/**
 * The company may be null and is passed through unchanged to getAttendanceDescription, together
 * with the name and date.
 */
@Composable
private fun HeadingComponent(
    name: String,
    company: String?,
    date: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.textSpacing)
    ) {
        Text(
            text = stringResource(R.string.title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = Typography.title
        )

        Text(
            text = getAttendanceDescription(name, company, date),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = Typography.BodyStyles.bodyStyle
        )
    }
}

/**
 * Each of the three buttons gets the same selection and loading inputs. Only the "didn't happen"
 * button uses the Danger style.
 */
@Composable
private fun FeedbackButtonsComponent(
    selectedFeedback: JoinOutcome?,
    submitState: SubmitState = SubmitState.Idle,
    onFeedbackSelected: (JoinOutcome) -> Unit
) {
    // The when has no else branch, so adding a new SubmitState variant stops compilation until it
    // is handled here. Only Loading counts as loading.
    val isLoading = when (submitState) {
        is SubmitState.Loading -> true
        is SubmitState.Success -> false
        is SubmitState.Failed -> false
        // AllRequestsHandled and Idle are matched by equality, not with is, like the objects of a
        // sealed hierarchy.
        SubmitState.AllRequestsHandled -> false
        SubmitState.Idle -> false
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
    ) {
        FeedbackButton(
            feedback = JoinOutcome.JOINED_VALUABLE,
            selectedFeedback = selectedFeedback,
            isLoading = isLoading,
            onFeedbackSelected = onFeedbackSelected,
            text = stringResource(R.string.joinedValuable)
        )

        FeedbackButton(
            feedback = JoinOutcome.JOINED_NOT_VALUABLE,
            selectedFeedback = selectedFeedback,
            isLoading = isLoading,
            onFeedbackSelected = onFeedbackSelected,
            text = stringResource(R.string.joinedNotValuable)
        )

        FeedbackButton(
            feedback = JoinOutcome.DIDNT_HAPPEN,
            selectedFeedback = selectedFeedback,
            isLoading = isLoading,
            onFeedbackSelected = onFeedbackSelected,
            text = stringResource(R.string.didntHappen),
            style = ButtonStyle.Danger
        )
    }
}

/**
 * Chooses one of three looks for a button, based on whether it matches the current feedback and
 * whether a submit is in progress.
 */
@Composable
private fun FeedbackButton(
    feedback: JoinOutcome,
    selectedFeedback: JoinOutcome?,
    isLoading: Boolean,
    onFeedbackSelected: (JoinOutcome) -> Unit,
    text: String,
    style: ButtonStyle = ButtonStyle.Default
) {
    // A null selectedFeedback matches no button, so all three render as normal clickable buttons.
    val isSelected = feedback == selectedFeedback
    val isEnabled = !isLoading

    when {
        // This branch must come before the plain isSelected branch, or a loading selection would
        // show its label instead of the spinner. An empty tonal outline keeps the button's size,
        // and the loader is centred on top of it.
        isSelected && isLoading -> {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {},
                    text = "",
                    size = ButtonSize.Medium,
                    style = ButtonStyle.Tonal
                )

                Loader()
            }
        }

        // A selected button outside loading keeps its label but has an empty click handler, so
        // choosing the same outcome twice does nothing.
        isSelected -> {
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                text = text,
                size = ButtonSize.Medium,
                style = ButtonStyle.Tonal
            )
        }

        else -> {
            // Unselected buttons are the only ones that call onFeedbackSelected, and they are
            // disabled for as long as the submit state is Loading.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onFeedbackSelected(feedback) },
                text = text,
                enabled = isEnabled,
                size = ButtonSize.Medium,
                style = style
            )
        }
    }
}

/**
 * Builds a sample request with a null image URL and progress 1 of 2. The feedback and submit state
 * come from the preview parameters, so the selected and loading looks can be shown.
 */
@Preview
@Composable
internal fun PreviewMeetingAttendanceFeedbackContent(
    feedback: JoinOutcome,
    submitState: SubmitState = SubmitState.Idle
) {
    Surface(color = AppTheme.colors.background) {
        MeetingAttendanceFeedbackContent(
            valreNexRequest = FeedbackSheetState.ShowValreNexRequest(
                "John",
                "Acme",
                null,
                "Mon, Jul 15, 9:00 AM",
                feedback,
                FeedbackProgress(1, 2)
            ),
            submitState = submitState,
            onFeedbackSelected = {},
            onCloseClicked = {}
        )
    }
}
