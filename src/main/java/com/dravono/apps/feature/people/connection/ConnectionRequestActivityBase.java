/*
 * Base activity that ties dependency injection to the activity lifecycle for the
 * connection-request screen. The constructor registers a context listener that calls inject(),
 * which takes the component from the lazily built component manager, casts it to
 * ConnectionRequestActivityInjector and hands it this instance. onCreate and onDestroy each call
 * into that same manager after the superclass step. The default view-model factory is routed
 * through Hilt's activity-level factories.
 */
package com.dravono.apps.feature.people.connection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ConnectionRequestActivityBase<S extends ThemeProvider, VM extends BaseViewModel<S>> extends AbstractNavToolbarActivity<S, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once per instance; volatile so the unlocked null check in componentManager()
     * sees a fully published object.
     */
    private volatile u30.a_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector runs, so later context callbacks skip injection and a failed
     * injection is not retried.
     */
    private boolean injected = false;

    ConnectionRequestActivityBase() {
        this.registerContextListener();
    }

    private void injectIfNeeded() {
        u30.a_2 activityComponentManager = componentManager();
        activityComponentManager.c();
    }
    /**
     * The listener may fire more than once over the activity's life; only the first call injects
     * because of the injected flag.
     */
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ConnectionRequestActivityBase.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: the fast path skips the lock once the field is set, and the second
     * check inside the lock stops two threads from both creating a manager.
     */
    public final u30.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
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
            // Throws ClassCastException if the component does not implement
            // ConnectionRequestActivityInjector; unsafeCast is unchecked, so the runtime object
            // must be a ConnectionRequestActivity.
            ConnectionRequestActivityInjector injector = (ConnectionRequestActivityInjector) generatedComponent();

            injector.injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which stays as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, so the superclass finishes its own creation
        // first.
        injectIfNeeded();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Goes through componentManager(), so a manager is created here if none existed yet.
        componentManager().a();
    }
}
