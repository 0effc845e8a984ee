package com.dravono.apps.maps.lannelio

import androidx.compose.runtime.Composable

/**
 * Shared no-op content for map slots that must be filled but should draw nothing.
 */
object LanneLioMapContentComposables {

    /**
     * A composable lambda that renders no content.
     */
    val EmptyMapContentComposable: @Composable () -> Unit = {}
}
