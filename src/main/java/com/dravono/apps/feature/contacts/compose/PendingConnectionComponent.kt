/*
 * Draws a tappable row with an image, a label and a trailing icon for pending connections, with an
 * optional divider below it. The caller's modifier applies only to the clickable row, while the
 * outer column always fills the width on its own. hasPendingConnections decides only whether the
 * divider appears. Taps go straight to onClick.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.CoreDimenIds
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.contacts.ContactsDimenIds
import com.dravono.apps.feature.contacts.ContactsDrawableIds

import designicons.DrawableIds

import designsystem.AppDimens
import app.theme.AppTheme
import app.theme.Typography as AppTypography

@Composable
fun PendingConnectionComponent(
    modifier: Modifier = Modifier,
    hasPendingConnections: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // clickable comes before padding, so the tap area and ripple also cover the padding, and
        // the remembered interaction source keeps its state across recompositions.
        Row(
            modifier  = modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = onClick
                )
                .padding(AppDimens.spacing)
            ,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description marks the image as decorative, and the text beside it carries the
            // meaning for accessibility.
            Image(
                painter = painterResource(id = ContactsDrawableIds.pendingConnectionsImage),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = ContactsDimenIds.pendingImageSize))
            )

            // Weight 1f lets the text take all the width the image and icon leave, which pushes
            // the icon to the end of the row.
            Text(
                text = stringResource(id = ResourceIds.pendingConnectionsText),
                style = AppTypography.BodyStyles.bodyStyle,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary
            )
            // Unlike the image, the icon has a description, so accessibility services announce it.
            Icon(
                painter = painterResource(id = DrawableIds.trailingIcon),
                contentDescription = stringResource(id = ResourceIds.trailingIconDescription),
                tint = AppTheme.colors.defaultContent,
            )
        }

        if (hasPendingConnections) {
            // Padding comes before background, so the divider colour is painted only after the
            // start inset, and the height comes from a shared core dimension.
            HorizontalDivider(
                modifier = Modifier
                    .height(dimensionResource(id = CoreDimenIds.dividerHeight))
                    .fillMaxWidth()
                    .padding(start = dimensionResource(id = ContactsDimenIds.dividerStartPadding))
                    .background(AppTheme.colors.divider)
            )
        }
    }
}
