/*
 * Adds Hilt injection to a generic web-view activity. The constructor registers a
 * context-available listener that injects once, casting the lazily built component to
 * WebViewActivityInjector and this instance to WebViewActivity. onCreate and onDestroy then call
 * the manager's c() and a() after their superclass steps, and view models come from Hilt's
 * activity factory.
 */
package com.dravono.apps.core.ui.web.web;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WebViewActivityBase<S extends ThemeProvider, VM extends BaseViewModel<S>> extends WebViewBaseActivity<S, VM> implements GeneratedComponentManager<Object> {
    private volatile u30.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; registering here puts the
     * listener in place before the activity receives any context.
     */
    WebViewActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectOnCreate() {
        getComponentManager().c();
    }

    public final u30.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected u30.a_2 createComponentManager() {
        return new u30.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Flag is set before the injector runs, so any repeat listener callback returns
            // without injecting again.
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).inject((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager's a() runs only after super.onDestroy has finished.
        getComponentManager().a();
    }
}
