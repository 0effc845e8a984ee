package com.dravono.apps.feature.hostedbuyer;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the activity's Hilt base
 * ({@link HiltHostedBuyerWebViewActivityBase}) casts its component to it.
 */
public interface HostedBuyerInjector {
    void inject(HostedBuyerWebViewActivity activity);
}
