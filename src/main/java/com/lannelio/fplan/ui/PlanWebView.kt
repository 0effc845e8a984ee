package com.lannelio.fplan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.fplan.model.LanneLioLink

/**
 * Makes the WebView a plan is shown in: JavaScript and DOM storage on, load progress reported as it
 * comes, the bridge reported ready when the page has finished loading, and a failed main-frame load
 * reported as an error.
 */
@SuppressLint("SetJavaScriptEnabled")
fun createWebView(
    context: Context,
    planLink: LanneLioLink,
    onPageFinished: Function0<*>,
    onProgressChanged: Function1<*, *>,
    onError: Function1<*, *>,
): WebView {
    @Suppress("UNCHECKED_CAST")
    val progress = onProgressChanged as (Int) -> Any?
    @Suppress("UNCHECKED_CAST")
    val error = onError as (Throwable) -> Any?
    return WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = planLink is LanneLioLink.DownloadedPlanInfo
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress(newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            private var failed = false

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                failed = false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // The placeholder page shown while reloading is no plan.
                if (!failed && url != null && url != "about:blank" && !url.startsWith("data:")) onPageFinished()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
                if (request.isForMainFrame) {
                    failed = true
                    error(RuntimeException("${e.errorCode}: ${e.description}"))
                }
            }
        }
    }
}
