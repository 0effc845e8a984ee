/*
 * Shows a row with a conflict icon beside a column holding a title and up to two messages. One
 * message lists the current user's own conflicting session titles, with the titles styled
 * differently from the surrounding text. The other lists the other conflicting participants
 * through a plural string chosen by how many names there are.
 */
package com.dravono.apps.feature.briledor.meet.conflict

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.StringRes
import com.dravono.apps.core.ui.Dimens as Dimensions
import icons.BookmarkResources
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * The plural quantity is the number of names, and the comma-joined names fill its argument; for
 * example, ["Ana", "Li"] gives a count of 2 and "Ana, Li".
 */
@Composable
private fun OthersConflictMessageText(
    allParticipantNames: List<String>
) {
    Text(
        text = pluralStringResource(
            StringRes.styleDialog,
            allParticipantNames.size,
            allParticipantNames.joinToString(", ")
        ),
        style = Typography.TitleStyles.titleMedium,
        color = AppTheme.colors.onBackground
    )
}

@Composable
private fun SelfConflictMessageText(
    currentUserSessionTitles: List<String>
) {
    Text(
        text = currentUserConflictMessage(
            currentUserSessionTitles.joinToString(", ")
        ),
        style = Typography.TitleStyles.titleMedium,
        color = AppTheme.colors.onBackground
    )
}

@Composable
fun TimeConflictsComponent(
    state: MeetingTimeConflictsContent,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        modifier = modifier
    ) {
        // A null content description marks the icon as decorative, so the title text carries the
        // meaning.
        Icon(
            painter = painterResource(BookmarkResources.conflictIcon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(Dimensions.iconSize)),
            tint = AppTheme.colors.secondary
        )
        Column {
            Text(
                text = stringResource(ResourceIds.timeConflictsTitle),
                style = Typography.TitleStyles.titleSmall,
                color = AppTheme.colors.secondary
            )

            // Each message appears only when its list is non-empty, and the own-session message
            // comes first. When both lists are empty, only the title shows.
            if (state.currentUserConflictingSessionTitles.isNotEmpty()) {
                SelfConflictMessageText(state.currentUserConflictingSessionTitles)
            }

            if (state.conflictingParticipantNames.isNotEmpty()) {
                OthersConflictMessageText(
                    state.conflictingParticipantNames
                )
            }
        }
    }
}

// Renders the session titles in place of the first placeholder with a different font weight.
@Composable
private fun currentUserConflictMessage(titles: String): AnnotatedString {
    val raw = stringResource(ResourceIds.currentUserConflictMessage)
    val placeholder = "%1\$s"
    // Only the first literal "%1$s" is found.
    val idx = raw.indexOf(placeholder)
    // If the resource lacks that exact token, it falls back to plain formatting, and the titles
    // lose their styling.
    if (idx < 0) return AnnotatedString(String.format(raw, titles))

    return buildAnnotatedString {
        // The styled path never runs String.format, so any other escapes in the resource stay as
        // written. For example, with "Busy in %1$s today", idx is 8 and the suffix starts at 12.
        append(raw.substring(0, idx))
        withStyle(SpanStyle(fontWeight = FontWeight.c())) {
            append(titles)
        }
        append(raw.substring(idx + placeholder.length))
    }
}
