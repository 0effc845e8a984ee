/*
 * Shows a qualification section whose content depends on the given state: a prompt with a qualify
 * button, the saved replies followed by a button, or a centered progress indicator while loading.
 * Both the empty and the existing views call the same click callback. Each saved reply is passed
 * to a custom field view chosen by its reply type.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton
import app.button.FilledButton as filledButton
import com.dravono.apps.core.ui.base.ResourceIds
import jalritec.CustomFieldRatingView as RatingView
import jalritec.CustomFieldTagsView as TagsView
import jalritec.CustomFieldTextView as showText
import icons.BookmarkResources
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun QualificationResponsesComponent(state: QualificationState, onQualifyClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        when (state) {
            QualificationState.Empty -> EmptyQualification(onQualifyClick)
            is QualificationState.WithQualifiers -> ExistingQualification(state.qualificationReplies, onQualifyClick)
            // The outer padding spaces the indicator from its surroundings. The inner padding,
            // applied after the size, draws the indicator smaller than the sized box.
            QualificationState.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(Spacing.space16)
                    .align(Alignment.CenterHorizontally)
                    .size(Spacing.space32)
                    .padding(Spacing.space2),
                color = AppTheme.colors.secondary,
            )
        }
    }
}

/**
 * The text, spacer and button are emitted without a wrapping layout, so they stack inside the
 * caller's Column.
 */
@Composable
fun EmptyQualification(onQualifyClick: () -> Unit) {
    Text(
        text = stringResource(ResourceIds.emptyQualificationMessage),
        color = AppTheme.colors.textPrimary,
        style = Typography.largeTitle,
    )
    Spacer(Modifier.height(Spacing.space16))
    FilledButton(
        onClick = onQualifyClick,
        text = stringResource(ResourceIds.qualifyButtonLabel),
        size = ButtonSize.Medium,
    )
}

@Composable
fun ExistingQualification(qualificationReplies: ImmutableList<QualificationResponse>, onQualifyClick: () -> Unit) {
    // spacedBy puts gaps only between replies, not after the last one. An empty list still shows
    // the spacer and the button.
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.space16)) {
        for (reply in qualificationReplies) {
            QualificationReply(reply)
        }
    }
    // This gap separates the last reply from the button, because spacedBy adds none there.
    Spacer(Modifier.height(Spacing.space16))
    OutlinedButton(
        onClick = onQualifyClick,
        text = stringResource(ResourceIds.existingQualificationButtonLabel),
        size = ButtonSize.Medium,
        icon = BookmarkResources.qualifyIcon,
    )
}

@Composable
private fun QualificationReply(reply: QualificationResponse) {
    // Tag and text choices carry their own title or label. Plain text and rating replies use fixed
    // labels from string resources.
    when (reply) {
        is QualificationResponse.Choice.TagChoice -> TagsView(reply.title, reply.tags)
        is QualificationResponse.Choice.TextChoice -> showText(reply.label, reply.text)
        is QualificationResponse.PlainText -> showText(stringResource(ResourceIds.plainTextReplyLabel), reply.text)
        is QualificationResponse.Rating -> RatingView(stringResource(ResourceIds.ratingReplyLabel), reply.value)
    }
}
