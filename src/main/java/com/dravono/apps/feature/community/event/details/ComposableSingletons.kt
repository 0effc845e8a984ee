/*
 * Holds one composable lambda that draws the home menu icon, kept as a single shared instance.
 */
package com.dravono.apps.feature.community.event.details

import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.base.home.HomeMenuIcon

internal object ComposableSingletons {

    val lambda: @Composable () -> Unit = { HomeMenuIcon() }
}
