/*
 * Shows a MeetingAttendanceFeedbackActivity as a Compose card inside a list view holder. The
 * factory inflates a ComposeViewBinding and wraps it. On each bind, the holder reports the item as
 * viewed and replaces the compose content with a themed card. The card's confirm click sends the
 * item back through the callbacks. The separator predicate is asked about the holder's adapter
 * position each time the card is composed.
 */
package app.ui.recycler

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.activity2.MeetingAttendanceFeedbackActivity
import app.valrenex.ui.MeetingAttendanceFeedbackCard
import app.theme2.AppColoring
import app.ui.binding2.ComposeViewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme as ContentWithColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder

class MeetingAttendanceFeedbackViewHolder private constructor(
    private val binding: ComposeViewBinding,
    private val callbacks: MeetingAttendanceFeedbackCallbacks,
    private val shouldDisplaySeparator: (Int) -> Boolean,
) : BaseViewHolder<MeetingAttendanceFeedbackActivity>(binding.root) {

    override fun bind(item: MeetingAttendanceFeedbackActivity, coloring: AppColoring) {
        super.bind(item, coloring)

        // This runs on every bind, so rebinding the same item reports it as viewed again.
        callbacks.onItemViewed(item)
        // setContent replaces whatever composition the holder showed for its previous item.
        binding.composeView.setContent {
            ContentWithColoring(coloring = coloring) {
                // Unseen items are drawn highlighted. The click lambda is remembered with this
                // holder and item as keys, so it is rebuilt only when either one changes.
                MeetingAttendanceFeedbackCard(
                    modifier = Modifier.fillMaxWidth(),
                    relativeTimeText = themeProvider.formatRelative(item.sentAt),
                    isHighlighted = !item.isSeen,
                    participantInfo = item.participantInfo,
                    formattedMeetingDate = item.formattedMeetingDate,
                    showDivider = shouldDisplaySeparator(adapterPosition),
                    onConfirmClicked = remember(this, item) { { callbacks.onItemClick(item) } },
                )
            }
        }
    }

    /**
     * Adds a confirm-click hook to the base callbacks. Implementers receive the activity that was
     * bound.
     */
    interface MeetingAttendanceFeedbackCallbacks : ItemViewHolder.Callbacks {
        fun onItemClick(activity: MeetingAttendanceFeedbackActivity)
    }

    companion object MeetingAttendanceFeedbackFactory {
        fun create(
            parent: ViewGroup,
            callbacks: MeetingAttendanceFeedbackCallbacks,
            shouldDisplaySeparator: (Int) -> Boolean,
        ): MeetingAttendanceFeedbackViewHolder {
            // Passing the parent provides layout params, and false leaves the view unattached
            // here.
            val binding = ComposeViewBinding.inflate(parent.getLayoutInflater(), parent, false)

            return MeetingAttendanceFeedbackViewHolder(
                binding = binding,
                callbacks = callbacks,
                shouldDisplaySeparator = shouldDisplaySeparator,
            )
        }
    }
}
