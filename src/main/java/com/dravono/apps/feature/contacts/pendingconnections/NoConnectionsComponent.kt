package com.dravono.apps.feature.contacts.pendingconnections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.contacts.ContactsDrawableIds

// The empty contacts list's view, as the contacts screen calls it (ContactsComponent, the list's
// rows): written from its compiled form in NoConnectionsComponentKt.kt (left out: Compose's R8
// names), which it follows: an image, a title and a message centred in a box padded by space16.

@Composable
fun NoConnectionsComponent(modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(Spacing.space16), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.space16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(ContactsDrawableIds.noConnectionsImage), contentDescription = null)
            Text(
                text = stringResource(ResourceIds.noConnectionsTitle),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = Typography.headline1,
            )
            Text(
                text = stringResource(ResourceIds.noConnectionsMessage),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = Typography.TitleStyles.titleLarge,
            )
        }
    }
}
