/*
 * Supplies the Compose content for the notifications top bar: an app bar titled with the
 * notifications string, no navigation icon, and HomeMenuIcon as its action. getScreenContent
 * returns the same stored lambda on every call.
 */
package com.dravono.apps.android.ui.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.home.HomeMenuIcon

import app.ui.model.AppTopBar

object NotificationsComposables {

    private val topBarContent: @Composable () -> Unit = {
        HomeMenuIcon()
    }

    private val screenContent: @Composable () -> Unit = {
        AppTopBar(
            title = stringResource(R.string.notifications),
            navigationIcon = null,
            actions = { topBarContent() },
        )
    }

    fun getScreenContent(): @Composable () -> Unit = screenContent
}
