/*
 * Hooks PeopleFragment, a FilterBottomSheetFragment subclass, into Hilt. Attaching builds a
 * context wrapper once, then injects once by casting the object from generatedComponent() to
 * PeopleFragmentInjector. getContext() returns that wrapper, inflation uses a context from
 * u30.f_2.c, and view models come from a Hilt factory layered over the superclass default.
 */
package com.dravono.apps.feature.people.list.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.eventfilter.FilterBottomSheetFragment;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Base class that injects the members of PeopleFragment through its component.
public abstract class PeopleFragmentBase<S extends ThemeProvider, VM extends BaseViewModel<S>>
        extends FilterBottomSheetFragment<S, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Holds the first wrapper for the whole life of the fragment; initContextWrapper() never
     * replaces it.
     */
    private ContextWrapper contextWrapper;

    private volatile u30.f_2 componentManager;

    private boolean parentContextAvailable = false;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), not the overridden getContext(), which would call back
            // into this method.
            contextWrapper = u30.f_2.b(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked first read lets every call after the first skip the lock. The second read
     * inside the lock stops two racing threads from each creating a manager.
     */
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

    protected void injectIfNecessary() {
        if (!injected) {
            // Because the flag is set first, the two onAttach overloads, which both call here
            // during one attach, inject only once.
            injected = true;
            ((PeopleFragmentInjector) generatedComponent())
                    .injectPeopleFragment((PeopleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: when detached with the fix enabled, super.getContext() is null and the flag is
        // false, so null is returned. Once the flag is true the wrapper already exists and is
        // handed back.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must bring the same activity object that u30.f_2.d finds in the kept
        // wrapper; any other activity makes the check throw.
        Preconditions.checkState(
                contextWrapper == null || u30.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        injectIfNecessary();
    }
}
