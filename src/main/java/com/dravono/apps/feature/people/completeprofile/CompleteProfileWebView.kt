package com.dravono.apps.feature.people.completeprofile

import android.content.Context
import app.webcookie.CookieSyncer

/**
 * Configure the webview with the JS interface of the web app
 */
class CompleteProfileWebView(
    applicationContext: Context,
    webTokenCookieManager: CookieSyncer,
    androidWebViewCallback: CompleteProfileWebViewCallback,
) : com.dravono.apps.core.ui.web.AbstractWebViewConfigurer(
    applicationContext,
    webTokenCookieManager,
    com.dravono.apps.core.ui.web.JavascriptInterfaceBinding(
        interfaceInstance = androidWebViewCallback,
    ),
)
