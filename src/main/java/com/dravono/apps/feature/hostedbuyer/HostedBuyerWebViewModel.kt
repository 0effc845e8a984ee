/*
 * Configures the hosted buyer web view by giving AbstractWebViewConfigurer the application
 * context, the cookie syncer and a JavaScript interface binding that wraps AndroidWebViewCallback.
 * It adds no behaviour of its own.
 */
package com.dravono.apps.feature.hostedbuyer

import android.content.Context
import com.dravono.apps.core.ui.web.AbstractWebViewConfigurer
import com.dravono.apps.core.ui.web.JavascriptInterfaceBinding
import com.dravono.apps.feature.hostedbuyer.customcallback.AndroidWebViewCallback
import app.webcookie.CookieSyncer

class HostedBuyerWebViewModel(
    applicationContext: Context,
    webTokenCookieManager: CookieSyncer,
    androidWebViewCallback: AndroidWebViewCallback,
) : AbstractWebViewConfigurer(
    applicationContext = applicationContext,
    webTokenCookieManager = webTokenCookieManager,
    javascriptInterface = JavascriptInterfaceBinding(
        interfaceInstance = androidWebViewCallback,
    )
)
