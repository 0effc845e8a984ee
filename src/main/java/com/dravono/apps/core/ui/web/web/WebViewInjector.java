package com.dravono.apps.core.ui.web.web;

/**
 * WebFragmentBase.inject casts the generatedComponent() result to this interface and calls it at most once per
 * fragment.
 */
public interface WebViewInjector {
    void inject(WebViewFragment webViewFragment);
}
