package com.dravono.apps.feature.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.DravonoTheme

/**
 * Written from its caller (the contacts list's unsynced contacts banner): the screen's theme
 * colours. The banner is the pending banner, on the theme's warning container colour.
 */
object ContactsResources {
    val unsyncedBannerBackground: Color
        @Composable get() = DravonoTheme.colors.warningContainer
}
