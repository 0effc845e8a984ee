/*
 * Two overloads draw an underlined "view time conflicts" text button, inset from the start edge.
 * The meeting-aware overload wraps meetingId and status into a no-argument lambda and hands off to
 * the plain one. Its click then reports which meeting and status it came from.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.adapter.vh.meeting.UserStatus
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.Typography

@Composable
fun TimeConflictButton(
    onViewTimeConflictsClicked: () -> Unit,
) {
    // Padding is applied only at the start, sized by a dimension resource, so the button lines up
    // with content on the start side.
    Box(modifier = Modifier.padding(start = dimensionResource(id = Dimens.timeConflictButtonStartPadding))) {
        UnderlinedButtonCompose(
            text = stringResource(id = ResourceIds.viewTimeConflicts),
            buttonTextStyle = Typography.smallTitle,
            onClickListener = onViewTimeConflictsClicked
        )
    }
}

@Composable
fun TimeConflictButton(
    meetingId: String,
    status: UserStatus,
    onViewTimeConflictsClicked: (String, UserStatus) -> Unit,
) {
    // The lambda is rebuilt on each composition from the current arguments, so a click passes the
    // meetingId and status of the latest composition.
    TimeConflictButton(
        onViewTimeConflictsClicked = { onViewTimeConflictsClicked(meetingId, status) }
    )
}
