/*
 * Concrete web screen that reads its URL from the launching intent and lets the base activity host
 * the web page. The companion builds that intent: it starts from the base class's bundle holding
 * the UI params, then adds the URL, an optional web view context and an optional cache policy. The
 * base activity later reads these same keys back when it creates the fragment. This means the key
 * strings here and in WebViewBaseActivity must stay in step.
 */
package com.dravono.apps.core.ui.web.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.model.FetchPolicy
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider

class WebViewActivity : WebViewActivityBase<ThemeProvider, BaseViewModel2>() {
    /**
     * Reads the "url" extra that createArguments stores.
     */
    override fun getUrl(): String = intent.requireStringExtra("url")

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    override fun renderContent(state: ThemeProvider) {
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            url: String,
            uiParams: WebViewParams,
            webViewLoadingCacheMode: FetchPolicy? = null,
            webViewContext: WebViewContext? = null,
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(
                createArguments(
                    url = url,
                    uiParams = uiParams,
                    webViewLoadingCacheMode = webViewLoadingCacheMode,
                    webViewContext = webViewContext,
                ),
            )
            return intent
        }

        private fun createArguments(
            url: String,
            uiParams: WebViewParams,
            webViewLoadingCacheMode: FetchPolicy?,
            webViewContext: WebViewContext?,
        ): Bundle {
            // Starting from this bundle puts "ui_params" in place; the base activity's
            // createUiParams requires that key whenever extras exist.
            val bundle = WebViewBaseActivity.createBundle(uiParams)
            bundle.putString("url", url)
            // Null context or cache mode are stored as null and come back as null when the base
            // activity reads them.
            bundle.putParcelable("webviewcontext", webViewContext)
            bundle.putSerializable("KEY_WEB_VIEW_CACHE_MODE", webViewLoadingCacheMode)
            return bundle
        }
    }
}
