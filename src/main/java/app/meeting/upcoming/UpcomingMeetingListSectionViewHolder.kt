/*
 * Hosts the upcoming-meetings Compose UI inside a list view holder. The companion create inflates
 * a ComposeViewBinding without attaching it to the parent. Each bind then replaces the
 * ComposeView's content with UpcomingMeetingsView, wrapped in the theme built from the given
 * coloring.
 */
package app.meeting.upcoming

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.theme2.AppColoring
import app.ui.binding2.ComposeViewBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingListSection
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder

/**
 * View holder that shows the upcoming meetings section.
 *
 * @param binding          The binding of the composable view
 * @param listener         The listener to react to clicks
 */
class UpcomingMeetingListSectionViewHolder private constructor(
    private val binding: ComposeViewBinding,
    private val listener: UpcomingMeetingListener,
) : BaseViewHolder<MeetingListSection>(binding.root) {
    @SuppressLint("SetTextI18n")
    override fun bind(
        item: MeetingListSection,
        appColoring: AppColoring,
    ) {
        // Lets BaseViewHolder handle the item before the Compose content is set.
        super.bind(item, appColoring)

        // Each bind replaces the whole composition, so a reused holder shows only the latest item
        // and listener.
        binding.composeView.setContent {
            ContentInDravonoTheme(
                coloring = appColoring,
            ) {
                UpcomingMeetingsView(
                    item,
                    listener,
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: UpcomingMeetingListener,
        ): UpcomingMeetingListSectionViewHolder {
            // Passes parent for layout params but attachToRoot false, so the view is not added to
            // parent here.
            val binding =
                ComposeViewBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false,
                )

            return UpcomingMeetingListSectionViewHolder(binding, listener)
        }
    }
}
