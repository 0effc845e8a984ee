/*
 * Binds one participant's booked-meeting card: the item click, the call button, location,
 * participants text, the user's status area, the date line with its agenda-conflict link, the
 * expiration caption and optional Compose explanations. Every user action reaches the
 * ParticipantBookedMeetingCallbacks given to create, which is the only way to build the holder
 * because the constructor is private. Each conditional view gets its visibility set again on every
 * bind, so a recycled holder does not show the previous item's state.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2
import com.dravono.apps.core.ui.utils.setCompoundDrawableTint
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.ActionSection
import com.dravono.apps.core.ui.widget.ActionStyle
import app.ui.binding2.DetailFormBinding
import explanations.Explanation
import explanations.ExplanationsViewWithTheme as explanationsWithTheme
import kotlinx.collections.immutable.ImmutableList
import ui.list.BaseViewHolder
import app.theme2.AppColoring

class ParticipantBookedMeetingCardViewHolder private constructor(
    private val binding: DetailFormBinding,
    private val callbacks: ParticipantBookedMeetingCallbacks
) : BaseViewHolder<ParticipantBookedMeeting>(binding.root) {

    /**
     * Runs the base binding first, then the per-view binders. The status result computed below is
     * handed to the conflict link so the conflict screen can decide whether to offer accept and
     * decline.
     */
    override fun bind(item: ParticipantBookedMeeting, coloring: AppColoring) {
        super.bind(item, coloring)
        itemView.setOnClickListener {
            callbacks.onMeetingClick(item.meetingId)
        }
        MeetingItemBinder.bindCallButton(
            meetingCallButton = binding.actionButton,
            joinButtonState = item.joinButtonState
        ) {
            callbacks.onCallClick(item.meetingId)
        }
        MeetingItemBinder.bindLocationText(binding.firstLabel, item.location)
        binding.titleText.setTextOrHide(item.participantsText)
        bindUserStatus(item.status, item, coloring)
        binding.header.root.isVisible = itemCount > 0

        // True only for a UserActionStatus whose section is NotSelectedYet or SelectionLoading;
        // Idle, Show and a hidden section give false.
        val isConflictActionSection = item.status.isActiveStatus()
        bindTimeConflict(item, isConflictActionSection)
        bindInvitationExpiration(item.expirationDateText)

        bindExplanations(binding, item.explanations, coloring)
    }

    private fun bindTimeConflict(item: ParticipantBookedMeeting, isConflictActionSection: Boolean) {
        // The date text is set in every case; only its colours and the conflict link depend on
        // hasUserAgendaConflicts.
        with(binding.secondLabel) {
            text = item.meetingDateAndTime
            with(binding.underlinedButton) {
                isVisible = item.hasUserAgendaConflicts
                if (item.hasUserAgendaConflicts) {
                    val conflictColorRes = ColorPalette.conflictColor
                    // Text and icon both take the conflict colour here, while the no-conflict
                    // branch uses separate text and icon colours.
                    bindTimeColors(conflictColorRes, conflictColorRes)

                    // The listener is only attached when there is a conflict, and the button is
                    // hidden otherwise.
                    setOnClickListener {
                        callbacks.onConflictClick(item.meetingId, isConflictActionSection)
                    }
                } else {
                    bindTimeColors(ColorPalette.defaultTextColor, ColorPalette.defaultIconTint)
                }
            }
        }
    }

    /**
     * Takes colour resource ids rather than colour ints and resolves them through the holder's
     * context before applying them to the text and the compound drawable tint.
     */
    private fun bindTimeColors(@ColorRes textColorRes: Int, @ColorRes drawableTintRes: Int) {
        binding.secondLabel.setTextColor(
            ContextCompat.getColor(getViewHolderContext(), textColorRes)
        )
        binding.secondLabel.setCompoundDrawableTint(
            ContextCompat.getColor(getViewHolderContext(), drawableTintRes)
        )
    }

    /**
     * Maps each JoinButtonState2 value one to one to an ActionStyle. The when is used as an
     * expression, so a new state will not compile until it is mapped here.
     */
    private fun toActionStyle(actionSection: JoinButtonState2): ActionStyle {
        return when (actionSection) {
            JoinButtonState2.Hide -> ActionStyle.Hidden
            JoinButtonState2.NotSelectedYet -> ActionStyle.Primary
            JoinButtonState2.SelectionLoading -> ActionStyle.Loading
        }
    }

    /**
     * A null expiry hides the caption, and the null is still assigned as its text.
     */
    private fun bindInvitationExpiration(invitationExpireAt: String?) {
        binding.caption.isVisible = invitationExpireAt != null
        binding.caption.text = invitationExpireAt
    }

    /**
     * Null and empty lists both hide the Compose view; setContent is only called when there is at
     * least one explanation.
     */
    private fun bindExplanations(binding: DetailFormBinding, explanations: ImmutableList<Explanation>?, appColoring: AppColoring) {
        binding.bodyCompose.isVisible = !explanations.isNullOrEmpty()
        if (!explanations.isNullOrEmpty()) {
            binding.bodyCompose.setContent {
                explanationsWithTheme(explanations = explanations, coloring = appColoring)
            }
        }
    }

    /**
     * For Show only the text view is visible, for UserActionStatus only the Compose action area is
     * visible, and for Idle both are hidden.
     */
    private fun bindUserStatus(status: UserStatus, item: ParticipantBookedMeeting, appColoring: AppColoring) {
        binding.value.isVisible = status is MeetingActionState.Show
        binding.headerCompose.isVisible = status is UserActionStatus
        when (status) {
            MeetingActionState.Idle -> {}
            is MeetingActionState.Show -> {
                // The status string resource receives the user name as its format argument.
                binding.value.text = getViewHolderContext().getString(status.status.textRes, status.userName)
                val color = ContextCompat.getColorStateList(binding.root.context, status.status.colorRes)
                TextViewCompat.setCompoundDrawableTintList(binding.value, color)
                // Only the start drawable is set, and the zeros clear the top, end and bottom
                // slots.
                binding.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    status.status.iconRes,
                    0,
                    0,
                    0
                )
            }

            is UserActionStatus -> {
                // Accept and decline report only the meeting id of the bound item, and the style
                // mirrors the status's action section.
                binding.headerCompose.setContent {
                    ActionSection(
                        style = toActionStyle(status.actionSection),
                        coloring = appColoring,
                        onAccept = { callbacks.onAcceptClick(item.meetingId) },
                        onDecline = { callbacks.onDeclineClick(item.meetingId) })
                }
            }
        }
    }

    /**
     * Every handler receives the bound item's meeting id, and only onCallClick has a default empty
     * body.
     */
    interface ParticipantBookedMeetingCallbacks {
        fun onMeetingClick(meetingId: String)
        /** Pages with no call for their meetings (the exhibitor's) leave it out. */
        fun onCallClick(meetingId: String) {}
        fun onAcceptClick(meetingId: String)
        fun onDeclineClick(meetingId: String)
        /**
         * showActionButtons carries the isActiveStatus result computed in bind.
         */
        fun onConflictClick(meetingId: String, showActionButtons: Boolean)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            callbacks: ParticipantBookedMeetingCallbacks
        ): ParticipantBookedMeetingCardViewHolder {
            // Inflated against parent so layout params apply, but not attached to it.
            val binding = DetailFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ParticipantBookedMeetingCardViewHolder(binding, callbacks)
        }
    }
}
