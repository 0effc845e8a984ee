/*
 * Shows a meeting's date and time as a calendar-icon label in a full-width column. When a time
 * conflict is flagged, the label is tinted with the error color and a button is added below it
 * that passes taps to the caller's callback.
 */
package app.meetings.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import app.icons.BookmarkResources

import app.label.Label

import app.theme.AppTheme
import app.theme.Spacing

import com.dravono.apps.core.ui.compose.components.TimeConflictButton

@Composable
fun MeetingDateTimeComponent(
    dateTime: AnnotatedString,
    hasTimeConflict: Boolean,
    onViewTimeConflictButtonClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.space8)
    ) {
        Label(
            icon = BookmarkResources.Calendar,
            tint = if (hasTimeConflict) {
                AppTheme.colors.error
            } else {
                AppTheme.colors.defaultContent
            },
            text = dateTime
        )
        // The conflict button is composed only when the flag is true, so the 8-unit spacedBy gap
        // appears only when there are two children.
        if (hasTimeConflict) {
            TimeConflictButton(
                onViewTimeConflictsClicked = onViewTimeConflictButtonClicked
            )
        }
    }
}
