/*
 * Holds composable lambdas as single shared instances. Three private previews show the feedback
 * content: a joined-valuable choice while submitting, a didn't-happen choice, and a
 * joined-valuable choice without a submit state. A public feedback icon completes the set. Keeping
 * them in an object creates each lambda once rather than per composition.
 */
package com.dravono.apps.feature.valrenex.bottomsheet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.dravono.apps.core.ui.base.ResourceIds
import feedback.JoinOutcome as MeetingAttendanceFeedback
import com.dravono.apps.feature.valrenex.viewmodel.SubmitState
import lt.BookmarkResources

internal object MeetingAttendanceFeedbackSingletons {
  private val joinedValuableSubmittingPreview: @Composable () -> Unit = {
    PreviewMeetingAttendanceFeedbackContent(
        MeetingAttendanceFeedback.JOINED_VALUABLE, SubmitState.Loading("preview-meeting")
    )
  }

  private val didntHappenPreview: @Composable () -> Unit = {
    PreviewMeetingAttendanceFeedbackContent(
        MeetingAttendanceFeedback.DIDNT_HAPPEN
    )
  }

  private val joinedValuablePreview: @Composable () -> Unit = {
    PreviewMeetingAttendanceFeedbackContent(
        MeetingAttendanceFeedback.JOINED_VALUABLE
    )
  }

  /**
   * Tinted with the theme's default content color; the string resource serves as the icon's
   * accessibility description.
   */
  val feedbackIcon: @Composable () -> Unit = {
    Icon(
        painterResource(BookmarkResources.feedbackIconDrawable),
        stringResource(ResourceIds.feedbackIconDescription),
        tint = AppTheme.colors.defaultContent,
    )
  }
}
