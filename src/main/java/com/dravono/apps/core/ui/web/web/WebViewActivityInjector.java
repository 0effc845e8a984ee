package com.dravono.apps.core.ui.web.web;

/**
 * WebViewActivityBase.inject casts the generatedComponent() result to this type before calling it.
 */
public interface WebViewActivityInjector {
    void inject(WebViewActivity webViewActivity);
}
