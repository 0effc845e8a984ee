/*
 * Makes an ActivityUriHandler the LocalUriHandler for its content when an Activity is present.
 * With no activity, the content keeps the inherited handler.
 */
package com.dravono.apps.core.ui.utils

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler

@Composable
fun DravonoUriHandlerProvider(content: @Composable () -> Unit) {
    val activity = LocalActivity.current
    if (activity == null) {
        content()
        return
    }
    // Keyed on the activity, so one handler survives recompositions and is rebuilt only for a new
    // activity.
    val uriHandler = remember(activity) { ActivityUriHandler(activity) }

    CompositionLocalProvider(
        LocalUriHandler provides uriHandler,
        content = content,
    )
}
