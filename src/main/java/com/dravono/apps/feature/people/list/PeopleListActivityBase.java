/*
 * Wires PeopleListActivity into Hilt. One component manager is created on first use and shared by
 * every later lookup. Members are injected once, when the activity's context becomes available,
 * and onCreate and onDestroy each make one more call on that manager. Injection casts the object
 * from generatedComponent() to PeopleListActivityInjector, and view models come from a factory
 * Hilt builds over the superclass default.
 */
package com.dravono.apps.feature.people.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base class that injects the members of PeopleListActivity through its component.
public abstract class PeopleListActivityBase<S extends ThemeProvider, VM extends BaseViewModel<S>>
        extends AbstractNavToolbarActivity<S, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager written under componentLock is visible to threads that read it
     * without the lock.
     */
    private volatile u30.a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injection call, so only the first injectIfNecessary() injects, even if
     * injection itself triggers another call.
     */
    private boolean injected = false;

    PeopleListActivityBase() {
        // Registered in the constructor so the listener is in place before the activity is given a
        // context.
        _registerInjectionListener();
    }

    private void _registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    private void inject() {
        componentManager().c();
    }

    public final u30.a_2 componentManager() {
        // Two threads that both see null here queue on componentLock. The second re-reads the
        // field, finds the first one's manager and returns it, so createComponentManager() runs at
        // most once.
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

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((PeopleListActivityInjector) generatedComponent())
                    .injectPeopleListActivity((PeopleListActivity) UnsafeCasts.unsafeCast(this));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
