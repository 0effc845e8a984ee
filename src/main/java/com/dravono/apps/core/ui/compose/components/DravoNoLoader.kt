package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * The app's indeterminate loader, in the theme's primary colour.
 */
@Composable
fun DravoNoLoader() {
    ComposableSingletonsLoaderComposeView.loaderLambda()
}
