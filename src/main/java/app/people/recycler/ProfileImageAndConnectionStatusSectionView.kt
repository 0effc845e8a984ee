/*
 * Builds the header row of a person's profile from a GeneralSection. On the left is an optional
 * status icon and label, in the centre the name or image, and on the right optional edit and share
 * controls. Both side Boxes get weight 1f, so they split the width the centre leaves equally; this
 * keeps the name centred whatever the sides hold. GeneralSection decides which parts appear, and
 * taps leave only through the three callbacks.
 */
package app.people.recycler

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.ProfileNameText
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.people.person.GeneralSection

@Composable
fun ProfileImageAndConnectionStatusSection(
    generalSection: GeneralSection,
    onEditClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onImageClicked: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        Row(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = Spacing.space16,
                    top = Spacing.space16
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status appears only when both the icon and the text are non-null. If either is
            // missing, the left side is empty but still keeps its weighted width. The
            // requireNotNull calls below restate this check as non-null values for the resource
            // lookups.
            if (generalSection.statusIcon != null && generalSection.statusText != null) {
                Icon(
                    painter = painterResource(requireNotNull(generalSection.statusIcon)),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.colors.primary
                )
                Text(
                    text = stringResource(requireNotNull(generalSection.statusText)),
                    modifier = Modifier.padding(start = Spacing.space8),
                    color = AppTheme.colors.primary,
                    style = Typography.labelMedium
                )
            }
        }

        Box(
            modifier = Modifier.padding(top = Spacing.space16),
            contentAlignment = Alignment.Center
        ) {
            // Every tap shows a bounded ripple, but onImageClicked runs only when image is
            // non-null, so a tap on a profile without an image does nothing else.
            ProfileNameText(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = { generalSection.image?.let { onImageClicked(it) } },
                ),
                fullName = generalSection.fullName,
                image = generalSection.image
            )
        }

        //edit share row
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            // The arguments are positional: isEditMode controls the edit label and
            // isShareButtonVisible controls the share icon.
            EditAndShareButtonView(
                generalSection.isEditMode,
                generalSection.isShareButtonVisible,
                onEditClicked,
                onShareClicked
            )
        }
    }
}

/**
 * Stacks the edit label above the share icon at the right edge; if both flags are false the column
 * is empty. In each control, padding comes before clickable in the chain, so the padding itself
 * does not respond to taps. For the edit label, only the text inside its 16-step margins is
 * tappable.
 */
@Composable
private fun EditAndShareButtonView(
    showEditButton: Boolean,
    showShareButton: Boolean,
    onEditClicked: () -> Unit,
    onShareClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        if (showEditButton) {
            // The label is upper-cased at runtime, so the string resource can be stored in normal
            // case.
            Text(
                text = stringResource(ResourceIds.edit).uppercase(),
                modifier = Modifier
                    .padding(horizontal = Spacing.space16, vertical = Spacing.space16)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = onEditClicked,
                    ),
                color = AppTheme.colors.primary,
                style = Typography.headline3
            )
        }
        if (showShareButton) {
            // The share icon has no content description and only end padding, so its tappable area
            // is just the icon's own size.
            Icon(
                painter = painterResource(ImageResources.icShare),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Spacing.space16)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = onShareClicked,
                    ),
                tint = AppTheme.colors.secondary
            )
        }
    }
}
