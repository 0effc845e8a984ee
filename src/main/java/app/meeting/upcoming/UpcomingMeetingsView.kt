/*
 * Renders one meetings section from a MeetingListSection as a vertical stack: a divider, the
 * title, the description with an optional book-another-meeting action, one row per item, and an
 * optional see-all button. The view keeps no state of its own, so what appears depends only on the
 * section's fields. Every user action is passed to the single UpcomingMeetingListener, either
 * directly or through the shared row and details renderers.
 */
package app.meeting.upcoming

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.adapter.vh.meeting.UserActionStatus as KnownUserStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingListSection
import com.dravono.apps.core.ui.adapter.vh.meeting.renderDetailsSection
import com.dravono.apps.core.ui.adapter.vh.meeting.renderUpcomingMeetingRequest
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import com.dravono.apps.core.ui.model.meetings.toWidgetState
import com.dravono.apps.core.ui.widget.JoinButtonWidgetState
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun UpcomingMeetingsView(
    section: MeetingListSection,
    listener: UpcomingMeetingListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The divider is inset 16 on each side, while its thickness comes from a dimension
        // resource rather than a theme value.
        Divider(
            modifier = Modifier.padding(horizontal = Spacing.space16),
            color = AppTheme.colors.textPrimary,
            thickness = dimensionResource(id = Dimens.dividerThickness),
        )
        TitleText(
            section.title,
            Modifier
                .padding(
                    start = Spacing.space16,
                    end = Spacing.space16,
                    top = Spacing.space16
                )
        )
        // Both flags go to the description, which decides whether the book-another-meeting action
        // appears; the bound method reference sends that click to the listener.
        UpcomingMeetingsDescriptionText(
            description = section.description,
            showBookAnotherMeetingButton = section.showBookAnotherMeetingButton,
            meetingsLimitReached = section.meetingsLimitReached,
            onClick = listener::onBookAnotherMeetingClicked,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Rows are drawn in list order, and only rows after the first get a divider: three
            // items give dividers above the second and third only.
            section.items.forEachIndexed { index, participant ->
                renderUpcomingMeetingRequest(
                    meetingId = participant.meetingId,
                    onItemClick = listener::onMeetingClicked,
                    showDivider = index > 0,
                ) { contentModifier ->
                    val status = participant.status
                    // The modifier supplied by the row renderer is passed through so the details
                    // fit the row's layout.
                    renderDetailsSection(
                        contentModifier,
                        participant = participant,
                        // Only statuses carrying a state are mapped; others use the default widget state
                        userStatus = if (status is KnownUserStatus) {
                            status.actionSection.toWidgetState()
                        } else {
                            JoinButtonWidgetState.Hidden
                        },
                        listener = listener,
                    )
                }
            }
        }

        // The button is drawn only when the section asks for it; its click calls onMeetingClick
        // with no argument, unlike row clicks, which go to onMeetingClicked.
        if (section.showSeeAllButton) {
            Box(
                modifier = Modifier
                    .padding(start = Spacing.space16, bottom = Spacing.space8)
            ) {
                UnderlinedButtonCompose(
                    text = stringResource(id = ResourceIds.seeAll),
                    buttonTextStyle = Typography.largeTitle,
                    onClickListener = { listener.onMeetingClick() },
                )
            }
        }
    }
}
