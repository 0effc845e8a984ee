/*
 * Renders the text block of a top app bar: a single-line title when no section is given, or a
 * title above a subtitle row when one is. AppBarContent picks the layout, toSubtitleContent turns
 * the section kind into subtitle text plus optional icon data, and AppBarSubtitle draws that row
 * in a muted content color.
 */
package app.ui.model

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import resources.BookmarkResources

@Composable
fun AppBarContent(
    title: String,
    section: SectionKind?,
) {
    // A null section means no subtitle at all, so the single-line layout with the headline6 style
    // is used instead of the two-line one with headline3.
    if (section == null) {
        AppBarSingleText(title)
    } else {
        val content = section.toSubtitleContent()
        AppBarMultiText(title = title, subtitle = content)
    }
}

/**
 * Creates subtitle content with optional icon
 * Returns the subtitle text and an optional icon
 */
@Composable
private fun SectionKind.toSubtitleContent(): SubtitleWithIcon =
    when (this) {
        is SectionKind.CommunitySection -> {
            // Community sections show only their own title; the icon fields keep whatever defaults
            // SubtitleWithIcon declares.
            SubtitleWithIcon(
                subtitle = title
            )
        }
        is SectionKind.EventSection -> {
            // Event sections add the event icon with a localized description for accessibility;
            // the stringResource call is why this mapping has to be composable.
            SubtitleWithIcon(
                subtitle = title,
                drawableRes = BookmarkResources.eventIcon,
                drawableDescription = stringResource(ResourceIds.eventIconDescription)
            )
        }
    }

@Composable
private fun AppBarSingleText(title: String) {
    Text(
        title,
        style = Typography.headline6,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
/**
 * Composable for the App Bar title and subtitle content.
 */
private fun AppBarMultiText(
    title: String,
    subtitle: SubtitleWithIcon
    ) {
    // animateContentSize animates the height change when the subtitle row appears or disappears
    // between recompositions.
    Column(
        modifier = Modifier.animateContentSize(),
    ) {
        Text(
            text = title,
            style = Typography.headline3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // An empty subtitle string hides the whole row, icon included, even for an event section
        // that supplies an icon.
        if (subtitle.subtitle.isNotEmpty()) {
            AppBarSubtitle(subtitle = subtitle)
        }
    }
}

@Composable
private fun AppBarSubtitle(
    subtitle: SubtitleWithIcon
) {
    // Providing onSurfaceVariant as LocalContentColor tints the Icon and, unless its style sets a
    // color, the Text, without passing a color to each.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
        Row (
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its end padding are drawn only when a drawable is present, so a
            // text-only subtitle starts flush with the title.
            if (subtitle.drawableRes != null) {
                Icon(
                    painter = painterResource(subtitle.drawableRes),
                    contentDescription = subtitle.drawableDescription,
                    modifier = Modifier
                        .padding(end = Spacing.space4)
                )
            }

            // Like the title, the subtitle is cut to one line with an ellipsis, so a long section
            // title cannot wrap onto extra lines.
            Text(
                text = subtitle.subtitle,
                style = Typography.subtitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
