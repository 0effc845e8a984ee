package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written from its caller (the contacts list's last row) and its compiled lambda
 * (ComposableSingletons.SpacerLambda): space as high as the navigation bar, so the last row
 * scrolls clear of it.
 */
@Composable
fun EmptyListEndSpacer() {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}
