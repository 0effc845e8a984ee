/*
 * Supplies the recommendations web view's configurator by passing the application context and
 * cookie syncer straight to the shared base configurer.
 */
package com.dravono.apps.feature.myairecommendations.webview

import android.content.Context
import com.dravono.apps.core.ui.web.AbstractWebViewConfigurer
import app.webcookie.CookieSyncer

internal class MyAiRecommendationsWebViewModel(
    applicationContext: Context,
    webTokenCookieManager: CookieSyncer,
) : AbstractWebViewConfigurer(
    applicationContext = applicationContext,
    webTokenCookieManager = webTokenCookieManager,
)
