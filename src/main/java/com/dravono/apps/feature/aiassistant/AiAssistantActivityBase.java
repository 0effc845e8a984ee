/*
 * Gives the assistant activity Hilt injection on top of LocalizedActivity. Construction attaches a
 * listener that, once a context is available, injects a single time through the lazily created
 * component cast to AiAssistantInjector, with this instance cast to AiAssistantActivity. The
 * manager's c() follows super.onCreate and a() follows super.onDestroy, and the default ViewModel
 * factory is Hilt's activity factory around the superclass one.
 */
package com.dravono.apps.feature.aiassistant;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.LocalizedActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AiAssistantActivityBase extends LocalizedActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile plus componentLock give double-checked lazy creation, so threads that race into
     * getComponentManager all get one manager.
     */
    private volatile u30.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private constructor: subclasses must live in this package.
     */
    AiAssistantActivityBase() {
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
            injected = true;
            ((AiAssistantInjector) generatedComponent()).inject((AiAssistantActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created by this factory; other view models go to the superclass
        // factory.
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
        getComponentManager().a();
    }
}
