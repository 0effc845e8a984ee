/*
 * Makes a paged-list fragment injectable by wrapping its attached context with
 * FragmentComponentManager and handing that wrapper out from getContext and the layout inflater. A
 * lazily built component manager supplies the component, which inject casts to ChatFormInjector to
 * fill in this instance as a FormsFragment. Both attach callbacks build the context wrapper before
 * they call inject.
 */
package com.dravono.apps.feature.chat.form;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FormsFragment. It wraps the host context for the component and runs injection only
 * once, on the first attach.
 */
public abstract class ChatFormFragmentBase<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first non-null host context and kept after detach; nothing here ever
     * resets it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;

    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the first wrapper is built, so it stays false until a wrapper exists
            // and is never refreshed.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // After detach the superclass context is null. With the flag false this returns null; with
        // it true, the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // manager is set, and the inner one stops racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads run initContext and inject, and the guards in those methods make
        // any repeat call a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so reentry or a later attach never injects twice, and an
            // injection that throws is not retried.
            injected = true;
            ((ChatFormInjector) generatedComponent()).injectFragment(UnsafeCasts.<FormsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an earlier attach built a wrapper around a different
        // activity; a first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }
}
