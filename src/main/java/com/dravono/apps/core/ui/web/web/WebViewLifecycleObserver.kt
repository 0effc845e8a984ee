/*
 * Shared type for WebView lifecycle observers; every callback defaults to doing nothing.
 */
package com.dravono.apps.core.ui.web.web

import androidx.lifecycle.DefaultLifecycleObserver

interface WebViewLifecycleObserver : DefaultLifecycleObserver
