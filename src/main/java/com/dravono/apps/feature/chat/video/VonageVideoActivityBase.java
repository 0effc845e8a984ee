/*
 * Adds component-based injection to an MvvmActivity. A listener registered in the constructor
 * calls inject once a context is available, and inject casts the component to
 * VonageVideoActivityInjector to fill in this instance as a VonageVideoActivity. The u30.a_2
 * manager behind the component is created lazily and is also called from onCreate and onDestroy.
 */
package com.dravono.apps.feature.chat.video;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VonageVideoActivityBase<S, VM extends BaseViewModel<S>> extends MvvmActivity<S,VM> implements GeneratedComponentManager<Object> {
    private volatile u30.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; registering here puts the
     * listener in place before any context arrives.
     */
    VonageVideoActivityBase() {
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if no manager exists yet, componentManager builds one just
        // for this call.
        componentManager().a();
    }

    public final u30.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The recheck under the lock makes two threads that both pass the first check
                // create only one manager.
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

    private void initComponent() {
        componentManager().c();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // Set first, so a second context callback skips injection; a component that does not
        // implement VonageVideoActivityInjector throws ClassCastException.
        if (!injected) {
            injected = true;
            ((VonageVideoActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<VonageVideoActivity>unsafeCast(this));
        }
    }
}
