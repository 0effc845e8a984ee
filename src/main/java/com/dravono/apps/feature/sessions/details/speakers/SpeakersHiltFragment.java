/*
 * Supplies ProgramSpeakersFragment with its dependencies. On attach it builds a context wrapper
 * bound to this fragment, then casts the lazily created fragment component to
 * SpeakersFragmentComponent and hands it this instance. getContext and the layout inflater carry
 * that wrapper, so code reaching the fragment's context reaches the same component. The component
 * manager is created on first use by whichever method asks first.
 */
package com.dravono.apps.feature.sessions.details.speakers;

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
public abstract class SpeakersHiltFragment<
        T, S extends PagedItems<T>,
        VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    /**
     * Read from the base context at the same moment the wrapper is built, and kept from then on.
     */
    private boolean fallbackAllowed = false;

    /**
     * The Hilt component manager that manages the component.
     *
     * <p>Hilt uses this manager to provide the component by creating the component lazily that is
     * scoped to this Fragment.
     */
    private volatile FragmentComponentManager componentManager;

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
        // A detached fragment returns null unless the flag allowed a fallback, in which case the
        // existing wrapper is handed back.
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
        // Double-checked: the volatile field lets callers skip the lock after creation, and the
        // inner test stops a second manager being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override point for the manager; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones rather than mutates the inflater, giving views inflated here a context bound to
        // this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // Injects the fragment's members once, through the generated component.
    protected void inject() {
        if (!injected) {
            // Flipped before the component is reached, so even a failing injection is not retried
            // on a later attach.
            injected = true;
            ((SpeakersFragmentComponent) generatedComponent()).injectSpeakersFragment(
                    UnsafeCasts.<ProgramSpeakersFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a new activity fails here, because its existing wrapper still
        // resolves to the activity it was first built from.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
