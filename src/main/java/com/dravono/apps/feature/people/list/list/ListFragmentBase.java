/*
 * Wires ListFragment into Hilt. Attaching builds a context wrapper once and injects members
 * through the object from generatedComponent(), cast to ListFragmentInjector. getContext() and
 * onGetLayoutInflater() hand out contexts derived through u30.f_2 instead of the host's own, and
 * the component manager is created lazily under a lock and reused.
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

// Base class that injects the members of ListFragment through its component.
public abstract class ListFragmentBase<
                T,
                S extends PagedItems<T>,
                VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM>
        implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    private volatile u30.f_2 componentManager;

    /**
     * Set only together with the wrapper. It is true when FragmentGetContextFix reports the fix
     * disabled, which lets getContext() keep returning the wrapper after detach.
     */
    private boolean parentContextAvailable = false;

    private final Object componentLock = new Object();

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
        // Example: if the fragment was attached with the fix enabled, the flag is false, so after
        // detach super.getContext() is null and this returns null. With the fix disabled the flag
        // is true, the wrapper already exists, and it is returned.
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
        // After super.onAttach() the base getContext() is non-null, so the wrapper is built from
        // the new host before injection.
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((ListFragmentInjector) generatedComponent())
                    .injectListFragment((ListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach keeps the first wrapper, so the new activity must be the same object
        // that u30.f_2.d gives for it; otherwise this check fails.
        Preconditions.checkState(
                contextWrapper == null || u30.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        // Fragment's onAttach(Context) also calls this overload when the host is an activity, so
        // one attach reaches here twice and the injected flag makes the second call a no-op.
        injectIfNecessary();
    }
}
