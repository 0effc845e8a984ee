/*
 * Renders the upcoming-meetings description, optionally followed by a tappable call-to-action that
 * runs a click callback. UpcomingMeetingsDescriptionText resolves the CTA string and picks the
 * text color. getDescriptionText then chooses between plain text and the linked variant. The
 * linked variant builds an AnnotatedString with a Clickable link annotation around the CTA.
 */
package app.meeting.upcoming

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import app.theme.LinkDefaults
import app.theme.DravonoTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Shows a text generated from [description].
 *
 * If [showBookAnotherMeetingButton] is true, a clickable call-to-action text is appended after the
 * description that runs [onClick]. Otherwise, the description is shown as is.
 *
 * @param description The description text
 * @param showBookAnotherMeetingButton True if the call-to-action text is appended
 * @param meetingsLimitReached Selects the text color
 * @param onClick The action to be performed when the call-to-action text is clicked.
 */
@Composable
fun UpcomingMeetingsDescriptionText(
    description: String,
    showBookAnotherMeetingButton: Boolean,
    meetingsLimitReached: Boolean,
    onClick: () -> Unit,
) {
    // The CTA string is read on every composition, even when showBookAnotherMeetingButton is false
    // and it goes unused.
    val descriptionText =
        getDescriptionText(
            showBookAnotherMeetingButton = showBookAnotherMeetingButton,
            description = description,
            ctaText = stringResource(ResourceIds.bookAnotherMeetingCta),
            onCtaClick = onClick,
        )

    Text(
        text = descriptionText,
        modifier =
            Modifier.padding(
                start = Spacing.space16,
                top = Spacing.space8,
                end = Spacing.space16,
            ),
        style =
            Typography.largeTitle.copy(
                color =
                    when (meetingsLimitReached) {
                        // When the limit is reached the text is dimmed to the secondary color;
                        // otherwise it uses the primary color.
                        true -> DravonoTheme.colors.textSecondary
                        false -> DravonoTheme.colors.textPrimary
                    },
            ),
    )
}

/**
 * Marked composable because the linked branch calls remember and LinkDefaults.textLinkStyle, which
 * need a composition.
 */
@Composable
fun getDescriptionText(
    showBookAnotherMeetingButton: Boolean,
    description: String,
    ctaText: String,
    onCtaClick: () -> Unit,
): AnnotatedString =
    when (showBookAnotherMeetingButton) {
        true ->
            getDescriptionTextWithAnotherMeeting(
                description = description,
                ctaText = ctaText,
                onCtaClick = onCtaClick,
            )
        false ->
            buildAnnotatedString {
                append(description)
            }
    }

@Composable
private fun getDescriptionTextWithAnotherMeeting(
    description: String,
    ctaText: String,
    onCtaClick: () -> Unit,
) = buildAnnotatedString {
    // Skips the separator for an empty description, so an empty description plus the CTA gives
    // just the CTA with no leading space.
    if (description.length > 0) {
        append(description)
        append(" ")
    }

    val linkStyle = LinkDefaults.textLinkStyle()

    val linkInteractionListener =
        remember(onCtaClick) {
            LinkInteractionListener {
                onCtaClick()
            }
        }

    // Only the CTA span is clickable; the description before it stays plain text.
    withLink(
        link =
            LinkAnnotation.Clickable(
                tag = "description_clickable_tag",
                styles = linkStyle,
                linkInteractionListener = linkInteractionListener,
            ),
    ) {
        append(ctaText)
    }
}
