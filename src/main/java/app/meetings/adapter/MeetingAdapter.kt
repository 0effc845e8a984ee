/*
 * Shows the meeting screen's rows in a RecyclerView, each row a ComposeView whose content is set
 * anew on every bind. ListAdapter diffs each submitted list with MeetingItemDiffCallback. ItemRow
 * chooses the composable from the row's type, and every row hands its taps to the listener in
 * callbacks for that kind of row. The header's taps go through one shared headerCallbacks object,
 * which maps header actions onto the screen's listeners.
 */
package app.meetings.adapter

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import app.theme2.AppColoring
import com.dravono.apps.R
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.MeetingAttendanceFeedbackPendingItem
import com.dravono.apps.feature.meetings.MeetingDescriptionRow
import com.dravono.apps.feature.meetings.MeetingHeaderState
import com.dravono.apps.feature.meetings.MeetingPlaceholder
import com.dravono.apps.feature.meetings.MeetingsUtils
import com.dravono.apps.feature.meetings.UserParticipant
import com.dravono.apps.feature.meetings.ParticipantHeader as ParticipantHeaderItem

/**
 * The meeting screen's list (written from MeetingFragment, its caller): each row of the view
 * state ([MeetingsUtils]) drawn in compose in the screen's coloring: the header ([MeetingHeader]:
 * date and time, place, the invitation's accept and decline, the calls), the participants' header, each person and
 * exhibitor with their answer, the description, the pending attendance feedback and the loading
 * placeholder. The rows hand their taps to [callbacks].
 */
internal class MeetingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val callbacks: MeetingAdapterCallbacks,
    private val coloring: AppColoring,
) : ListAdapter<MeetingsUtils, MeetingAdapter.RowHolder>(MeetingItemDiffCallback) {

    /** The rows last submitted. */
    val items: List<MeetingsUtils>?
        get() = currentList

    /**
     * Holds only the ComposeView, and all content comes from onBindViewHolder, so one holder
     * serves every row type.
     */
    class RowHolder(val view: ComposeView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = ComposeView(parent.context).apply {
            // Full width and wrap-content height, so each row is as tall as its composed content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Compositions are disposed when the owner's lifecycle is destroyed, not when the view
            // detaches. A row scrolled off screen therefore keeps its composition until then.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner.lifecycle))
        }
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The item is captured in the content lambda, so the row shows that item until it is bound
        // again; setContent on a recycled view replaces the previous row.
        val item = getItem(position)
        holder.view.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                ItemRow(item)
            }
        }
    }

    @Composable
    private fun ItemRow(item: MeetingsUtils) {
        // MeetingPlaceholder is matched by equality and the other rows by type. The participants'
        // header gets a click only when addButtonVisible is set, and exhibitor rows send both
        // their name tap and their status tap to onParticipantClicked.
        when (item) {
            is MeetingHeaderState -> Header(item)
            is ParticipantHeaderItem -> ParticipantHeader(
                onClick = if (item.addButtonVisible) callbacks.headerListener::onRequestClicked else null,
            )
            is UserParticipant -> Participant(
                name = item.fullName,
                organizer = item.organizer,
                status = stringResource(item.status.textRes),
                onNameClick = { callbacks.participantListener.onParticipantDeselected(item) },
                onStatusClick = { callbacks.participantListener.onParticipantSelected(item) },
            )
            is ExhibitorParticipant -> Participant(
                name = item.exhibitorData.name,
                organizer = item.organizer,
                status = stringResource(item.status.textRes),
                onNameClick = { callbacks.exhibitorListener.onParticipantClicked(item) },
                onStatusClick = { callbacks.exhibitorListener.onParticipantClicked(item) },
            )
            is MeetingDescriptionRow -> MeetingDescription(
                description = item.description,
                descriptionButtonState = item.buttonState,
                onButtonClick = { callbacks.headerListener.onMeetingDescriptionClicked() },
            )
            is MeetingAttendanceFeedbackPendingItem -> MeetingAttendanceComponent(
                item = item,
                onFeedbackSelected = callbacks.conflictListener::onFeedbackSelected,
            )
            // An empty full-width column with Spacing.space16 padding on every side, so it takes
            // room but shows nothing.
            MeetingPlaceholder -> Column(Modifier.fillMaxWidth().padding(Spacing.space16)) {}
        }
    }

    /** The header's taps, handed to the screen's listeners. */
    private val headerCallbacks = object : MeetingHeaderCallbacks {
        // Some header actions share one listener call: creating and joining video both reach
        // onRoundtableClicked, and accessing a new meeting and managing both reach
        // onManageClicked.
        override fun onAcceptMeetingClicked() = callbacks.headerListener.onJoinCallClicked()
        override fun onDeclineMeetingClicked() = callbacks.headerListener.onNotGoingClicked()
        override fun onConflictWarning(showConflictWithActionButtons: Boolean) =
            callbacks.headerListener.onRescheduleClicked(showConflictWithActionButtons)
        override fun onAccessNewMeetingClicked() = callbacks.headerListener.onManageClicked()
        override fun onCreateVideoRoomClicked() = callbacks.headerListener.onRoundtableClicked()
        override fun onJoinVideoClicked() = callbacks.headerListener.onRoundtableClicked()
        override fun onJoinDiscussionClicked() = callbacks.headerListener.onMeetingLinkClicked()
        override fun onMeetingLocationClicked() = callbacks.headerListener.onOpenMapClicked()
        override fun onManageMeetingClicked() = callbacks.headerListener.onManageClicked()
        // Editing attendance feedback is the only header action that goes to the feedback listener
        // rather than the header listener.
        override fun onEditAttendanceFeedbackClicked() = callbacks.feedbackListener.onPrimary()
    }

    @Composable
    private fun Header(item: MeetingHeaderState) {
        // The same headerCallbacks object is passed on every recomposition, so the header never
        // receives a new callbacks instance.
        MeetingHeader(item = item, callbacks = headerCallbacks)
    }

    @Composable
    private fun Participant(
        name: String,
        organizer: Boolean,
        status: String,
        onNameClick: () -> Unit,
        onStatusClick: () -> Unit,
    ) {
        // weight(1f) gives the name column the remaining width, which pushes the status text to
        // the row's end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.space16, vertical = Spacing.space8),
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        ) {
            // Only the name column and the status text are clickable, each with its own handler.
            Column(modifier = Modifier.weight(1f).clickable(onClick = onNameClick)) {
                Text(text = name, color = AppTheme.colors.textPrimary, style = Typography.headline5)
                // The organizer label appears only for organizers, which makes their rows one line
                // taller.
                if (organizer) {
                    Text(
                        text = stringResource(R.string.meetingOrganizerLabel),
                        color = AppTheme.colors.textSecondary,
                        style = Typography.CaptionStyles.caption,
                    )
                }
            }
            // The status keeps its natural width, so a long name wraps inside the weighted column
            // instead.
            Text(
                text = status,
                color = AppTheme.colors.textSecondary,
                style = Typography.BodyStyles.bodyStyle,
                modifier = Modifier.clickable(onClick = onStatusClick),
            )
        }
    }
}
