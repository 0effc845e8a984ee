/*
 * Renders a past-meetings section as a row holding a titled inner list of meetings. The
 * constructor wires the nested RecyclerView once. Each bind then picks a singular or plural title
 * from the meeting count and hands the meetings and the current coloring to the shared adapter.
 * The factory inflates the row layout against the parent.
 */
package app.people.recycler

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeetingAdapter
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.people.person.PastMeetingsSection
import databinding.AboutMeMeetingCellBinding
import app.theme2.AppColoring
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration

internal class MeetingsSectionViewHolder(
    binding: AboutMeMeetingCellBinding,
) : BaseViewHolder<PastMeetingsSection>(binding.root) {

    private val recyclerView = binding.recyclerView
    private val titleView = binding.titleText
    private val adapter = PastMeetingAdapter()

    /**
     * Runs once per holder, so recycled holders reuse the same adapter, layout manager and
     * decoration instead of stacking new ones.
     */
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.addItemDecoration(
            MarginItemDecoration(
                context = getViewHolderContext(),
                top = 2f,
                bottom = 2f,
            )
        )
    }

    override fun bind(item: PastMeetingsSection, coloring: AppColoring) {
        super.bind(item, coloring)

        titleView.setText(titleResourceFor(item.meetings.size))

        adapter.setItems(
            items = item.meetings
        )
        adapter.setColoring(coloring)
    }

    @StringRes
    private fun titleResourceFor(meetingCount: Int): Int {
        // A count of 0 or 1 picks the singular title; 2 or more picks the plural one.
        return if (meetingCount <= 1) {
            R.string.aboutMe_pastMeeting_title_singular
        } else {
            R.string.aboutMe_pastMeeting_title_many
        }
    }

    companion object Factory {

        fun create(parent: ViewGroup): MeetingsSectionViewHolder {
            // Passes false for attachToRoot so the parent supplies layout params but the
            // RecyclerView adds the view itself.
            return MeetingsSectionViewHolder(
                binding = AboutMeMeetingCellBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
        }
    }
}
