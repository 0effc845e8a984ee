/*
 * Row for the team meetings summary: it shows the meeting count as text and passes the item's URL,
 * which may be null, to the host's callback when the link is tapped. The link's text color follows
 * the theme on every bind. Build instances through create, which inflates the layout against the
 * parent without attaching it, so the list can attach the view itself.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import ui.list.BaseViewHolder
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.TeamMeetingsBinding
import app.theme2.AppColoring

class TeamMeetingsViewHolder(
    private val binding: TeamMeetingsBinding,
    private val callbacks: TeamMeetingsCallbacks,
) : BaseViewHolder<TeamMeetings>(binding.root) {

    interface TeamMeetingsCallbacks {
        fun openTeamUrl(teamUrl: String?)
    }

    override fun bind(item: TeamMeetings, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.meetingsCount.text = item.meetingsCount.toString()
        binding.teamLink.setOnClickListener { onTeamLinkClicked(item) }

        binding.teamLink.setTextColor(coloring.textColor)
    }

    private fun onTeamLinkClicked(meeting: TeamMeetings) =
        callbacks.openTeamUrl(meeting.meetingsUrl)

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: TeamMeetingsCallbacks,
        ): TeamMeetingsViewHolder = TeamMeetingsViewHolder(
            TeamMeetingsBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks
        )
    }
}
