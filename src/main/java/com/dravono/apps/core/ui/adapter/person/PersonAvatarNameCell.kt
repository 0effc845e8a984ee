/*
 * Draws one row from its parameters alone and holds no state: the avatar, then a text column, then
 * any answer buttons. The row never changes the person's status itself. Each button only calls its
 * callback, and the caller must pass a new statusInfo for the buttons to change.
 */
package com.dravono.apps.core.ui.adapter.person

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import avatar.Avatar
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Written from its caller (the pending connections row, PendingConnection.2.kt): a person's avatar,
 * name and job under it; with [showActions], the answers their connection status allows (accept or
 * decline an invitation, cancel a pending request).
 */
@Composable
fun PersonAvatarNameCell(
    person: SimplePersonData,
    statusInfo: PersonStatusInfo?,
    showActions: Boolean,
    modifier: Modifier = Modifier,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // spacedBy puts Spacing.space16 between every child of the row, so the avatar, the text column
    // and each answer button are all spaced alike.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(name = person.fullName, imageUrl = person.photoUrl, size = R.dimen.person_avatar_size)
        // weight(1f) gives the column whatever width the avatar and buttons leave, so a long name
        // is ellipsized rather than pushing the buttons off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = person.fullName, style = Typography.headline3, color = AppTheme.colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Nulls and blanks are dropped and the rest joined with a comma: "Designer" and "North
            // Office" give "Designer, North Office". A null title with a blank organization leaves
            // an empty string, so no second line is drawn.
            listOfNotNull(person.jobTitle, person.organization).filter { it.isNotBlank() }.joinToString(", ").takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = Typography.BodyStyles.bodyStyle, color = AppTheme.colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (showActions) {
            when (statusInfo) {
                // Decline comes before accept, so accept ends the row; a null or any other status
                // shows no buttons, even when showActions is true.
                PersonStatusInfo.INVITED -> {
                    TextButton(onClick = onRejectClick) { Text(stringResource(ResourceIds.decline)) }
                    TextButton(onClick = onAcceptClick) { Text(stringResource(ResourceIds.accept)) }
                }
                PersonStatusInfo.PENDING -> TextButton(onClick = onCancelClick) { Text(stringResource(ResourceIds.cancel)) }
                else -> Unit
            }
        }
    }
}
