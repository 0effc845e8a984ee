/*
 * Shows a padded alert banner with one action button that calls the supplied onClick. The title
 * and button text come from string resources, and the background colour comes from the contacts
 * resources.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.AlertBannerButton
import com.dravono.apps.core.ui.compose.components.PendingAlertBanner
import com.dravono.apps.feature.contacts.ContactsResources

import app.theme.Spacing

@Composable
fun UnsyncedContactComponent(
    onClick: () -> Unit
) {
    // The bottom gap is half the other sides, 8 against 16.
    Box(
        modifier = Modifier
            .padding(
                start = Spacing.space16,
                top = Spacing.space16,
                end = Spacing.space16,
                bottom = Spacing.space8
            )
    ) {
        // The button is built first and then handed to the banner.
        val actionButton = AlertBannerButton(
            text = stringResource(ResourceIds.CONTACT_EVENTS_BANNER_ACTION),
            onClick = onClick,
        )

        PendingAlertBanner(
            title = stringResource(ResourceIds.CONTACT_EVENTS_BANNER_TITLE),
            backgroundColor = ContactsResources.unsyncedBannerBackground,
            actionButton = actionButton
        )
    }
}
