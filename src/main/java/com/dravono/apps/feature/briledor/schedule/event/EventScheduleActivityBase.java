/*
 * Gives an MVVM activity base a component manager built when first asked for and injects
 * MyEventScheduleActivity once, as soon as its context is available. The constructor registers the
 * listener that calls inject(). ComponentActivity fires that listener inside its onCreate, so
 * injection comes before the componentManager().c() call in this class's onCreate. onDestroy calls
 * componentManager().a() once the superclass teardown is done.
 */
package com.dravono.apps.feature.briledor.schedule.event;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EventScheduleActivityBase<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager<Object> {
    private volatile u30.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector call, so repeated context events never inject twice, and a
     * thrown error is not retried.
     */
    private boolean injected = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Package-private: only classes in this package can extend this base.
     */
    EventScheduleActivityBase() {
        registerContextListener();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((EventScheduleInjector) generatedComponent()).inject((MyEventScheduleActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectActivity() {
        componentManager().c();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentManager() builds a manager here if none existed.
        componentManager().a();
    }

    public final u30.a_2 componentManager() {
        if (componentManager == null) {
            // The inner null check under the lock keeps racing threads from each creating a
            // manager. The volatile field lets the unlocked outer check see it.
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
}
