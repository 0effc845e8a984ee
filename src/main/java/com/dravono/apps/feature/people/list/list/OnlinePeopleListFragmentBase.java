/*
 * Provides Hilt injection for OnlinePeopleListFragment. On attach it caches one context wrapper
 * and injects once by casting the object from generatedComponent() to
 * OnlinePeopleListFragmentComponent. The cached wrapper backs getContext(), and the cloned
 * inflater's context comes from u30.f_2.c, so callers and inflated views both see derived
 * contexts. One lazily created component manager serves every lookup.
 */
package com.dravono.apps.feature.people.list.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.BaseListFragment;
import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Base class that injects the members of OnlinePeopleListFragment through its component.
public abstract class OnlinePeopleListFragmentBase<
                T,
                S extends PagedItems<T>,
                VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM>
        implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    /**
     * Being volatile, together with the locked re-check in componentManager(), keeps this to a
     * single manager per fragment.
     */
    private volatile u30.f_2 componentManager;

    private boolean parentContextAvailable = false;

    private final Object componentLock = new Object();

    /**
     * Never reset on detach, so a fragment that is attached again is not injected a second time.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only while detached with the fix enabled. If parentContextAvailable is
        // true, a wrapper was already built, so the cached one is returned even after detach.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final u30.f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected u30.f_2 createComponentManager() {
        return new u30.f_2(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives a copy of the superclass inflater that uses the context u30.f_2.c returns for this
        // fragment.
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((OnlinePeopleListFragmentComponent) generatedComponent())
                    .injectOnlinePeopleListFragment((OnlinePeopleListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper survives from an earlier attach, the activity that u30.f_2.d reads from it
        // must be this same activity instance, or the check throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || u30.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        // Also reached through Fragment's onAttach(Context) for activity hosts; the injected flag
        // stops the repeat.
        injectIfNecessary();
    }
}
