/*
 * Draws warning-style alert banners: a filled row with rounded corners, a tinted leading icon,
 * text that takes the free width, and an optional ghost button at the end. Both PendingAlertBanner
 * overloads hand off to BaseAlertBanner, and both set the theme's warning color for the content.
 * The first overload uses the warningContainer background and lets the caller swap the icon. The
 * second takes the background from the caller and always uses the pending icon. Only
 * BaseAlertBanner accepts a modifier.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import resources.BookmarkResources
import app.button.GhostButtonColored as GhostButtonLayout
import app.button.ButtonSize as GhostButtonSize
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

/**
 * Takes no modifier, so a caller can add no padding or size from here and gets the banner with the
 * default Modifier.
 */
@Composable
fun PendingAlertBanner(
    text: String,
    @DrawableRes leadingIconId: Int = BookmarkResources.pendingIcon,
    action: AlertBannerButton? = null
) {
    BaseAlertBanner(
        leadingIconId = leadingIconId,
        backGroundColor = DravonoTheme.colors.warningContainer,
        contentColor = DravonoTheme.colors.warning,
        text = text,
        action = action
    )
}

/**
 * The caller chooses every color, and contentColor tints the icon, the text and the button alike
 * so they stay matched on any background.
 */
@Composable
fun BaseAlertBanner(
    modifier: Modifier = Modifier,
    leadingIconId: Int,
    backGroundColor: Color,
    contentColor: Color,
    text: String,
    action: AlertBannerButton? = null,
) {
    // The caller's modifier comes before background, so any padding the caller passes lies outside
    // the filled rounded area, whose corner radius is space8.
    Row(
        modifier = modifier
            .background(color = backGroundColor, shape = RoundedCornerShape(Spacing.space8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon-and-text group all the width left after the button, so long
        // text wraps instead of pushing the button off the trailing edge.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = Spacing.space8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 16-wide start inset; there is no matching end spacer, so the text runs up to the
            // button or the banner edge.
            Spacer(modifier = Modifier.width(Spacing.space16))
            Icon(
                painter = painterResource(id = leadingIconId),
                contentDescription = null,
                modifier = Modifier.size(Spacing.space16),
                tint = contentColor
            )
            Spacer(modifier = Modifier.width(Spacing.space8))
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = contentColor,
                style = Typography.bodyLarge
            )
        }
        // The button is laid out only when an action is given; with null the weighted group fills
        // the whole banner.
        action?.let {
            GhostButtonLayout(
                text = action.text,
                onClick = action.onClick,
                size = GhostButtonSize.Medium,
                color = contentColor
            )
        }
    }
}

/** [PendingAlertBanner] under the names the contacts' unsynced banner gives it, on the background it names. */
@Composable
fun PendingAlertBanner(title: String, backgroundColor: Color, actionButton: AlertBannerButton?) {
    // actionButton has no default, so callers must pass null explicitly to leave the button out.
    BaseAlertBanner(
        leadingIconId = BookmarkResources.pendingIcon,
        backGroundColor = backgroundColor,
        contentColor = DravonoTheme.colors.warning,
        text = title,
        action = actionButton,
    )
}
