/*
 * Creates one WebViewState for this position in the composition and keeps it across
 * recompositions.
 */
package com.dravono.apps.core.ui.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberWebViewState(): WebViewState =
    remember { WebViewState() }
