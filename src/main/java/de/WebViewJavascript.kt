package de

import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs [script] in the page and returns what it evaluates to, as the JSON text the WebView gives
 * back (null when the page gives nothing).
 */
suspend fun WebView.evaluateJavascriptSuspending(script: String): Any? =
    suspendCancellableCoroutine { continuation ->
        evaluateJavascript(script) { result -> if (continuation.isActive) continuation.resume(result) }
    }
