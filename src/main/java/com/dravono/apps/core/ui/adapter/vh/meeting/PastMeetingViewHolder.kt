/*
 * Binds one past meeting into a header layout: the location as the title, the date and time as the
 * footer, and any submitted attendance feedback drawn in a ComposeView under the app theme. create
 * inflates the binding that the holder wraps.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.theme2.AppColoring
import app.ui.binding2.ComposeHeaderBinding2
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder

internal class PastMeetingViewHolder(
    private val binding: ComposeHeaderBinding2,
) : BaseViewHolder<PastMeeting>(binding.root) {
    @SuppressLint("SetTextI18n")
    override fun bind(item: PastMeeting, coloring: AppColoring) {
        super.bind(item, coloring)
        MeetingItemBinder.bindLocationText(binding.titleView, item.location)
        binding.footerView.text = item.meetingDateAndTime
        binding.headerBinding.root.isVisible = itemCount > 0
        handleAttendanceFeedback(item, coloring)
    }

    private fun handleAttendanceFeedback(item: PastMeeting, coloring: AppColoring) {
        val attendanceFeedback = item.attendanceFeedback
        // Visibility is set on every bind, so a recycled holder that last showed feedback hides it
        // for a meeting that has none.
        binding.composeView.isVisible = attendanceFeedback != null
        attendanceFeedback?.let {
            // setContent replaces any earlier composition on this reused view, and the adapter's
            // coloring is passed in so the text follows it.
            binding.composeView.setContent {
                ContentInDravonoTheme(coloring = coloring) {
                    SubmittedFeedback(attendanceFeedback)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): PastMeetingViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return ComposeHeaderBinding2
                .inflate(parent.getLayoutInflater(), parent, false)
                .let(::PastMeetingViewHolder)
        }
    }
}
