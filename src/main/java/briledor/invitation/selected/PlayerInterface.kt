/*
 * Draws one selected person as a 64 dp wide centred column of avatar, first name and a close icon;
 * tapping the icon calls onDelete, and nothing else in this column changes state.
 */
package briledor.invitation.selected

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import avatar.Avatar
import com.dravono.apps.R
import com.dravono.apps.feature.briledor.meet.invitation.SelectedPerson

/**
 * Written from its caller (`SelectedParticipantsHorizontalList`): one selected participant of the
 * invitation, their avatar and first name, and the icon that removes them.
 */
@Composable
fun PlayerInterface(
    modifier: Modifier = Modifier,
    person: SelectedPerson,
    onDelete: () -> Unit,
) {
    // The fixed width gives every entry the same footprint whatever the name's length, so a long
    // first name is cut with an ellipsis below instead of widening the column.
    Column(
        modifier = modifier.width(64.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.space8),
    ) {
        // The avatar gets the full name, first and last joined by one space, while the label below
        // shows the first name only; its size comes from a dimension resource rather than a dp
        // value.
        Avatar(name = "${person.firstName} ${person.lastName}", imageUrl = person.imageUrl, size = R.dimen.avatar_size)
        Text(
            text = person.firstName,
            color = AppTheme.colors.textPrimary,
            style = Typography.CaptionStyles.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Only this icon is clickable, so a tap on the avatar or the name does not remove the
        // person.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = AppTheme.colors.textSecondary,
            modifier = Modifier.clickable(onClick = onDelete),
        )
    }
}
