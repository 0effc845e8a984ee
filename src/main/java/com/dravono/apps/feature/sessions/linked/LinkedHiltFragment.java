/*
 * Injects LinkedProgramListFragment's members through a Hilt fragment component that is built
 * lazily on first request. On attach the fragment first wraps its base context in a wrapper bound
 * to itself. It then casts the component to LinkedProgramListComponent and passes itself in, with
 * a flag limiting this to one pass. getContext and onGetLayoutInflater expose wrappers bound to
 * this fragment, and the activity overload of onAttach checks that the fragment is not reattached
 * to another activity.
 */
package com.dravono.apps.feature.sessions.linked;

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
 * A class extending {@link Fragment} that adds injection capabilities
 */
public abstract class LinkedHiltFragment<
        T,
        S extends PagedItems<T>,
        VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the base context is first available; after that, getContext returns this
     * instance whenever it returns non-null.
     */
    private ContextWrapper contextWrapper;

    /**
     * Whether getContext() falls back to the wrapped context when the fragment has no context of
     * its own.
     */
    private boolean fallbackAllowed = false;
    /**
     * The Hilt component manager that manages the component.
     *
     * <p>Hilt uses this manager to provide the component by creating the component lazily that is
     * scoped to this Fragment.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Private monitor for creating the component manager, so outside code locking on the fragment
     * cannot interfere.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With fallbackAllowed still false before any attach, a null base context makes this
        // return null without building a wrapper.
        if (super.getContext() == null && !fallbackAllowed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read avoids locking after first creation; the check inside the lock stops
        // two racing threads from creating two managers.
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
        initContextWrapper();
        // Either overload may run for one attach; inject's flag turns the later call into a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // Injects the fragment's members once, through the generated component.
    protected void inject() {
        if (!injected) {
            // Set before the component is called, so a throwing injection is not attempted again
            // on a later attach.
            injected = true;
            ((LinkedProgramListComponent) generatedComponent()).injectLinkedProgramList(
                    UnsafeCasts.<LinkedProgramListFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists yet or its activity equals the one attaching; otherwise the
        // state check fails with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
