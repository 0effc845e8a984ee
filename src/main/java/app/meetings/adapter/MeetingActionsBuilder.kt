package app.meetings.adapter

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.meetings.CallButtonState

/**
 * Written from its caller (`MeetingHeaderGenerator`): the meeting header's action buttons. The call
 * button is the primary action (join an open call or room, or create the video room); the
 * discussion, when the meeting has one, the secondary. The call button is filled once the user's
 * answer is given (the meeting can be rescheduled), outlined while the invitation still waits.
 */
class MeetingActionsBuilder(
    private val resourceProvider: ResourceProvider,
) {
    fun createActions(
        callButtonState: CallButtonState,
        showAddDiscussionButton: Boolean,
        meetingIsReschedulable: Boolean,
    ): Actions {
        val primary = when (callButtonState) {
            is CallButtonState.JoinCall -> Action.PrimaryAction(
                text = resourceProvider.getString(ResourceIds.joinCallText),
                drawableRes = ImageResources.video_call_icon,
                showAsFilledButton = meetingIsReschedulable,
                behavior = MeetingAction.JoinVideo,
            )
            CallButtonState.CreateCall -> Action.PrimaryAction(
                text = resourceProvider.getString(R.string.createVideoRoomText),
                drawableRes = ImageResources.videoIcon,
                showAsFilledButton = meetingIsReschedulable,
                behavior = MeetingAction.CreateVideoRoom,
            )
            CallButtonState.NoButton,
            CallButtonState.ComeBackLater -> null
        }
        val secondary = if (showAddDiscussionButton) Action.SecondaryAction(MeetingAction.JoinDiscussion) else null
        return Actions(primaryAction = primary, secondaryAction = secondary)
    }
}
