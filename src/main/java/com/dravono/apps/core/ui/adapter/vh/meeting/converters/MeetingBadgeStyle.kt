/*
 * Lists the meeting badge variants, and each pairs a string resource id for the label with a
 * MeetingBadgeColor. MeetingBadgeMapper picks which variant a meeting shows.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds

enum class MeetingBadgeStyle(
    val badgeTextRes: Int,
    val color: MeetingBadgeColor
) {

    CONFIRMED(
        badgeTextRes = ResourceIds.meetingConfirmedBadge,
        color = MeetingBadgeColor.TextRes(ColorPalette.meetingConfirmed)
    ),
    CANCELED(
        badgeTextRes = ResourceIds.meetingCanceledBadge,
        color = MeetingBadgeColor.TextRes(ColorPalette.meetingCanceled)
    ),
    /**
     * Only INVITATION uses MeetingBadgeColor.DefaultColor instead of a ColorPalette entry.
     */
    INVITATION(
        badgeTextRes = ResourceIds.meetingInvitationBadge,
        color = MeetingBadgeColor.DefaultColor
    ),
    PENDING(
        badgeTextRes = ResourceIds.meetingPendingBadge,
        color = MeetingBadgeColor.TextRes(ColorPalette.meetingPending)
    ),
    PAST(
        badgeTextRes = ResourceIds.meetingPastBadge,
        color = MeetingBadgeColor.TextRes(ColorPalette.meetingPast)
    )

}
