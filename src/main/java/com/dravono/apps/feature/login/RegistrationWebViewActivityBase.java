/*
 * Wires dependency injection into a web-view activity whose concrete subclass must be
 * RegistrationWebViewActivity. A listener registered in the constructor casts the component from a
 * lazily built manager to RegistrationWebViewActivityInjector and fills the subclass's fields
 * once, when a context becomes available. onCreate then calls the manager's c and onDestroy its a,
 * each after the superclass call. ViewModels come from a factory wrapping the superclass's
 * default.
 */
package com.dravono.apps.feature.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import com.dravono.apps.core.ui.web.web.WebViewBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RegistrationWebViewActivityBase<S extends ThemeProvider, VM extends BaseViewModel<S>>
        extends WebViewBaseActivity<S, VM>
        implements GeneratedComponentManager<Object> {
    private volatile u30.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject a no-op after its first call; inject is protected, so subclasses may call it as
     * well.
     */
    private boolean injected = false;

    RegistrationWebViewActivityBase() {
        // Registered in the constructor so the listener is already in place before a context
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();	// injects once the context becomes available
            }
        });
    }

    private void injectOnCreate() {
        getComponentManager().c();
    }

    public final u30.a_2 getComponentManager() {
        // creates the component manager on first use
        if (componentManager == null) {
            // The recheck under the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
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
            injected = true;
            ((RegistrationWebViewActivityInjector) generatedComponent())
                    .inject((RegistrationWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only calls c on the manager; the fields are filled by inject through the listener.
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If no manager exists yet, getComponentManager creates one here just for this call.
        getComponentManager().a();
    }
}
