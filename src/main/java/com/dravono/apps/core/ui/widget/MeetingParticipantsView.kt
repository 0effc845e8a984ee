/*
 * Renders a meeting's participants in one of three layouts held in a single inflated binding: an
 * exhibitor card, a user card, or a multi-person block with photos, names and a count of unlisted
 * people. bind is the entry point. It first sets the visibility of the whole view and of each
 * section from the state's type, then hands off to one private binder that fills only the section
 * now visible. The coloring is passed down to every binder so text and icon tints follow it.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsState
import com.dravono.apps.core.ui.model.meetings.MeetingVisibility
import com.dravono.apps.core.ui.model.meetings.ParticipantNames
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.prependIcon
import app.ui.binding2.ExhibitorUserInfoBinding
import icons.BookmarkResources
import app.theme2.AppColoring
import java.util.Locale

class MeetingParticipantsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view at construction, so all three sections exist before the first bind
     * call.
     */
    val binding = ExhibitorUserInfoBinding.inflate(getLayoutInflater(), this)

    private fun bindNamesState(
        participantsState: MeetingParticipantsState.MultipleParticipants,
        coloring: AppColoring
    ) {
        val namesDetails = participantsState.names
        val remainingNamesState = namesDetails.remainingNamesState

        with(binding.multiPersonBinding) {
            iconView.setImageUrls(participantsState.photoUrls)
            nameView.text = buildNamesText(namesDetails, coloring)

            // The count is shown only for a Visible remaining-names state. For example, a count of
            // 3 yields "+3 " followed by the lowercased label.
            countView.visibility =
                if (remainingNamesState is MeetingVisibility.Visible) VISIBLE else GONE

            if (remainingNamesState is MeetingVisibility.Visible) {
                // Locale.ROOT makes the lowercasing independent of the device locale.
                val participantsText = context.getString(ResourceIds.participantsLabel)
                    .lowercase(Locale.ROOT)
                countView.text =
                    "+" + remainingNamesState.count + " " + participantsText
            }

            // Both text views are recolored on every bind, including the count view while it is
            // hidden.
            listOf(nameView, countView).forEach { textView ->
                textView.setTextColor(coloring.textColor)
            }
        }
    }

    /**
     * The exhibitor's group fills the renderer's type slot and its first booth name fills the
     * booth slot. Coloring is applied after the content is bound.
     */
    private fun bindExhibitorState(
        participantsState: MeetingParticipantsState.SingleExhibitor,
        coloring: AppColoring
    ) {
        binding.exhibitorInfoView.renderer.apply {
            bind(
                name = participantsState.exhibitorData.name,
                type = participantsState.exhibitorData.group,
                booth = participantsState.exhibitorData.firstBoothName,
                photoUrl = participantsState.exhibitorData.logoUrl
            )
            applyColoring(coloring)
        }
    }

    /**
     * Only the first name is passed as the display name, and online status is fixed to false.
     */
    private fun bindUserState(
        participantsState: MeetingParticipantsState.SingleUser,
        coloring: AppColoring
    ) {
        binding.userInfoView.userDataRenderer.apply {
            bindContent(
                name = participantsState.personData.firstName,
                photoUrl = participantsState.personData.imageUrl,
                organization = participantsState.personData.company,
                position = participantsState.personData.position,
                isOnline = false
            )
            applyColoring(coloring)
        }
    }

    // Organizer names get a leading icon; names are joined one per line.
    private fun buildNamesText(
        namesDetails: ParticipantNames,
        coloring: AppColoring
    ): SpannableStringBuilder {
        // Mapped items are either icon spans or plain names, and joinTo appends both into one
        // builder so the spans survive. An empty visibleNames list yields an empty builder.
        return namesDetails.visibleNames
            .map { if (it.organizer) it.name.prependIcon(
                context = context,
                icon = BookmarkResources.ic_star,
                iconTint = coloring.secondaryColor
            ) else it.name }
            .joinTo(SpannableStringBuilder(), separator = "\n")
    }

    fun bind(participantsState: MeetingParticipantsState, coloring: AppColoring) {
        // NoParticipants uses GONE so the view takes no space. Any other state makes it visible
        // again, so a reused view recovers after an empty state.
        visibility = if (participantsState is MeetingParticipantsState.NoParticipants) GONE else VISIBLE
        // Each flag tests a different subtype, so at most one section shows. Content left in
        // hidden sections from an earlier bind stays untouched.
        binding.exhibitorInfoView.isVisible =
            participantsState is MeetingParticipantsState.SingleExhibitor
        binding.userInfoView.isVisible = participantsState is MeetingParticipantsState.SingleUser
        binding.multiPersonBinding.root.isVisible =
            participantsState is MeetingParticipantsState.MultipleParticipants

        when (participantsState) {
            is MeetingParticipantsState.SingleExhibitor -> bindExhibitorState(
                participantsState,
                coloring
            )

            is MeetingParticipantsState.SingleUser -> bindUserState(participantsState, coloring)
            is MeetingParticipantsState.MultipleParticipants -> bindNamesState(
                participantsState,
                coloring
            )

            // There is nothing to fill, because the visibility step above already hid the view.
            MeetingParticipantsState.NoParticipants -> {}
        }
    }
}
