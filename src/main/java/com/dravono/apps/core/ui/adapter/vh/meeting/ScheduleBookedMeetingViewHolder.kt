/*
 * Fills a meeting card layout from a ScheduleBookedMeeting and sends clicks to a Callbacks
 * implementation as the item's meetingId. The bind method is the only entry point: it sets the
 * click listeners, the simple texts and the header, then calls private helpers that each handle
 * one part of the card. Most helpers set a view's visibility on every call, so a recycled holder
 * does not keep the previous item's state. For the Compose views, content is set only when that
 * view is shown. The Factory inflates the layout for a parent ViewGroup.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.theme2.AppColoring
import app.ui.binding2.MeetingCardBinding
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeColor
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeStyle
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsState
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2 as ParticipantStatusActionSection
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.widget.AcceptDeclineState as ActionSectionWidget
import explanations.Explanation
import explanations.ExplanationsViewWithTheme as explanationsWithTheme
import kotlinx.collections.immutable.ImmutableList
import ui.list.BaseViewHolder

open class ScheduleBookedMeetingViewHolder(
    val binding: MeetingCardBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<ScheduleBookedMeeting>(binding.root) {

    override fun bind(
        item: ScheduleBookedMeeting,
        coloring: AppColoring
    ) {
        super.bind(item, coloring)
        // The listener lambdas capture this item's meetingId, so each bind replaces the previous
        // item's handlers.
        itemView.setOnClickListener { callbacks.onItemClicked(item.meetingId) }
        MeetingItemBinder.run {
            // The click goes to onCallClicked. MeetingItemBinder decides how the button reflects
            // joinButtonState.
            bindCallButton(binding.actionButton, item.joinButtonState) {
                callbacks.onCallClicked(item.meetingId)
            }
            bindLocationText(binding.locationView, item.location)
        }
        binding.durationView.text = item.headerText
        binding.titleView.text = item.meetingTime
        binding.subtitleView.setTextOrHide(item.participantsText)
        bindActionSection(
            status = item.myParticipantStatusActionSection,
            meetingId = item.meetingId,
            coloring = coloring
        )
        bindParticipants(
            participantsState = item.participants,
            coloring = coloring
        )
        bindMeetingStatus(
            meetingStatus = item.meetingStatus,
            coloring = coloring
        )
        // The header shows only from the second adapter position on. Position 0, and
        // RecyclerView's NO_POSITION (-1), both hide it.
        binding.headerBinding.root.isVisible = bindingAdapterPosition > 0
        bindInvitationExpiration(
            invitationExpireAt = item.expirationDateText
        )
        bindExplanations(
            binding = binding,
            explanations = item.explanations,
            coloring = coloring,
        )
        handleAttendanceAction(
            item = item,
            coloring = coloring,
        )
    }


    /**
     * A null style hides the badge and returns before any text or tint is set. Otherwise TextRes
     * resolves its colour resource through the view's context, and DefaultColor falls back to the
     * theme's secondaryColor.
     */
    private fun bindMeetingStatus(meetingStatus: MeetingBadgeStyle?, coloring: AppColoring) {
        val context = binding.root.context
        binding.statusText.isVisible = meetingStatus != null
        meetingStatus ?: return
        binding.statusText.setText(meetingStatus.badgeTextRes)
        val statusBackgroundColor = when (val bgColor = meetingStatus.color) {
            is MeetingBadgeColor.TextRes -> context.getColor(bgColor.colorTextRes)
            MeetingBadgeColor.DefaultColor -> coloring.secondaryColor
        }
        // valueOf gives a single-colour list, so every view state gets the same tint.
        val tintList = ColorStateList.valueOf(statusBackgroundColor)
        binding.statusText.backgroundTintList = tintList
    }

    /**
     * Accept goes to onPrimaryActionClicked and decline to onSecondaryActionClicked, both with
     * this meeting's id.
     */
    private fun bindActionSection(
        status: ParticipantStatusActionSection,
        meetingId: String,
        coloring: AppColoring
    ) {
        binding.acceptDeclineView.bindSection(
            section = mapActionSection(status),
            coloring = coloring,
            onAcceptClick = {
                callbacks.onPrimaryActionClicked(meetingId)
            },
            onDeclineClick = {
                callbacks.onSecondaryActionClicked(meetingId)
            },
        )
    }

    /**
     * The when has no else branch, so a new JoinButtonState2 value will not compile until it is
     * mapped here.
     */
    private fun mapActionSection(actionSection: ParticipantStatusActionSection): ActionSectionWidget {
        return when (actionSection) {
            ParticipantStatusActionSection.Hide -> ActionSectionWidget.Hidden
            ParticipantStatusActionSection.NotSelectedYet -> ActionSectionWidget.Idle
            ParticipantStatusActionSection.SelectionLoading -> ActionSectionWidget.Loading
        }
    }

    /**
     * Only an already submitted review shows the feedback view. Together with the next check, at
     * most one of the two Compose views is visible, and Hidden hides both.
     */
    private fun isFeedbackComposeVisible(action: AttendanceFeedbackAction): Boolean = when (action) {
        is AttendanceFeedbackAction.AlreadySubmitted -> true
        AttendanceFeedbackAction.Hidden,
        is AttendanceFeedbackAction.ReviewPending,
            -> false
    }

    private fun isFeedbackButtonVisible(action: AttendanceFeedbackAction): Boolean = when (action) {
        is AttendanceFeedbackAction.ReviewPending -> true
        AttendanceFeedbackAction.Hidden,
        is AttendanceFeedbackAction.AlreadySubmitted,
            -> false
    }

    private fun handleAttendanceAction(
        item: ScheduleBookedMeeting,
        coloring: AppColoring,
    ) {
        val action = item.attendanceFeedbackAction
        binding.firstComposeView.isVisible = isFeedbackComposeVisible(action)
        binding.secondComposeView.isVisible = isFeedbackButtonVisible(action)
        // Content is set only for the view made visible above. The other view keeps any content
        // from an earlier item but stays hidden.
        when (action) {
            is AttendanceFeedbackAction.ReviewPending -> {
                binding.secondComposeView.setContent {
                    ContentInDravonoTheme(coloring = coloring) {
                        ReviewMeetingButton(
                            onClick = { callbacks.onAttendanceRequested(item.meetingId) },
                            isSubmitting = action.isSubmitting,
                        )
                    }
                }
            }

            is AttendanceFeedbackAction.AlreadySubmitted -> {
                binding.firstComposeView.setContent {
                    ContentInDravonoTheme(coloring = coloring) {
                        SubmittedFeedback(
                            feedback = action.feedback,
                        )
                    }
                }
            }

            // Nothing else is needed here, because both Compose views were already hidden above.
            AttendanceFeedbackAction.Hidden -> {}
        }
    }

    private fun bindInvitationExpiration(invitationExpireAt: String?) {
        // A null text both hides the view and clears any text left from a recycled item.
        binding.invitationExpirationText.isVisible = invitationExpireAt != null
        binding.invitationExpirationText.text = invitationExpireAt
    }

    private fun bindParticipants(
        participantsState: MeetingParticipantsState,
        coloring: AppColoring
    ) {
        binding.participantsView.bind(participantsState, coloring)
    }

    private fun bindExplanations(
        binding: MeetingCardBinding,
        explanations: ImmutableList<Explanation>?,
        coloring: AppColoring,
    ) {
        // Both null and an empty list hide the view. In that case setContent is skipped, so an
        // older composition may stay in the hidden view.
        binding.thirdComposeView.isVisible =
            explanations != null && explanations.isNotEmpty()
        if (explanations != null && explanations.isNotEmpty()) {
            binding.thirdComposeView.setContent {
                explanationsWithTheme(
                    explanations = explanations,
                    coloring = coloring,
                )
            }
        }
    }

    /**
     * onAttendanceRequested has a no-op default, so an implementer must override only the other
     * four methods.
     */
    interface Callbacks {
        fun onItemClicked(meetingId: String)
        fun onCallClicked(meetingId: String)
        fun onPrimaryActionClicked(meetingId: String)
        fun onSecondaryActionClicked(meetingId: String)
        fun onAttendanceRequested(meetingId: String) = Unit
    }

    companion object Factory {

        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
        ): ScheduleBookedMeetingViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself; the
            // parent only supplies the layout params.
            return ScheduleBookedMeetingViewHolder(
                binding = MeetingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks = callbacks,
            )
        }
    }
}
