/*
 * Renders one group chat participant row. Each row shows a name and image, plus job title and
 * organization for users, with an icon after admin names and an optional more button. Rows are
 * built only through create, and a tap anywhere on a row reports its currently bound item to
 * ParticipantCallbacks.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import databinding.ParticipantItemBinding
import design.R
import groupchat.ParticipantItem
import app.chat.model.BotParticipant
import participant.EventParticipant
import app.chat.model.Exhibitor
import app.chat.model.UserParticipant
import app.theme2.AppColoring
import ui.list.BaseViewHolder

class ParticipantViewHolder private constructor(
    binding: ParticipantItemBinding,
    private val callbacks: ParticipantCallbacks,
) : BaseViewHolder<ParticipantItem>(binding.root) {
    private val userInfoView = binding.userInfoView
    private val moreButton = binding.moreButton

    init {
        // The listener is set once and reads item at tap time, so a recycled holder reports
        // whatever was bound to it last.
        binding.root.setOnClickListener { callbacks.onMoreClick(item) }
    }

    override fun bind(item: ParticipantItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // Only user participants carry a job title and organization; every other kind shows
        // neither.
        val (jobTitle, company) = when (val participant = item.participant) {
            is UserParticipant -> {
                participant.wrapped.data.jobTitle to
                    participant.wrapped.data.organization
            }

            is BotParticipant -> null to null
            is EventParticipant -> null to null
            is Exhibitor -> null to null
            else -> null to null
        }
        // Admin names get a bookmark icon appended, tinted with the theme's secondary color.
        val fullName =
            if (item.isAdmin) {
                appendIcon(
                    item.participant.name,
                    getViewHolderContext(),
                    R.drawable.bookmark_24dp_ffffff_full,
                    coloring.secondaryColor,
                )
            } else {
                item.participant.name
            }

        userInfoView.userDataRenderer.render(
            fullName,
            item.participant.image,
            jobTitle,
            company,
            false,
        )
        moreButton.isVisible = item.showMoreButton
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: ParticipantCallbacks): ParticipantViewHolder {
            // attachToRoot is false because the list attaches the row itself.
            val binding = ParticipantItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ParticipantViewHolder(binding, callbacks)
        }
    }

    interface ParticipantCallbacks {
        fun onMoreClick(participant: ParticipantItem)
    }
}
