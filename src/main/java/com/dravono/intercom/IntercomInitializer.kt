/*
 * Initializes the Intercom SDK with the API key and the app name from resources, then starts a
 * login in the application scope without blocking the caller.
 */
package com.dravono.intercom

import android.app.Application
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wx.Strings

internal class IntercomInitializer(
    private val sessionManager: SupportHandlerSessionManager,
    private val applicationScope: CoroutineScope,
) {

    private companion object {
        private const val INTERCOM_API_KEY = "YOUR_INTERCOM_API_KEY"
    }

    fun initialize(application: Application) {
        Intercom.initialize(application, INTERCOM_API_KEY, application.resources.getString(Strings.intercomAppName))
        // The login runs asynchronously, so initialize returns before the login finishes.
        applicationScope.launch {
            sessionManager.loginIfNotLoggedInAndObserveForStateChangesSafely()
        }
    }
}
