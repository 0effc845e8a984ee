/*
 * Static setters, one per field, that assign a LinkValidator, StateManager, CookieSyncer and
 * DownloadManager2 straight into WebViewFragment's linkValidator, appStateManager,
 * webTokenCookieManager and dataSchemeFileDownloader fields, without null checks.
 */
package com.dravono.apps.core.ui.web.web;

import app.webcookie.CookieSyncer;
import com.dravono.apps.core.ui.web.web.download.DownloadManager2;
import appstate.StateManager;
import links.LinkValidator;

/**
 * Direct assignment requires those fields to be visible from this package.
 */
public final class WebViewSetters {
    public static void setWebSettings(WebViewFragment instance, LinkValidator webSettings) {
        instance.linkValidator = webSettings;
    }

    public static void setCookieStore(WebViewFragment instance, StateManager cookieStore) {
        instance.appStateManager = cookieStore;
    }

    public static void setWebLogger(WebViewFragment instance, CookieSyncer presenter) {
        instance.webTokenCookieManager = presenter;
    }

    public static void setDownloadManager(WebViewFragment instance, DownloadManager2 downloadManager) {
        instance.dataSchemeFileDownloader = downloadManager;
    }
}
