/*
 * Adds Hilt injection to a bottom sheet fragment that is generic over a theme provider and a view
 * model type. Attaching prepares a context wrapper once and then injects once. Injection casts the
 * lazily built component to TimeConflictBottomSheetInjector and this instance to
 * TimeConflictBottomSheet, so the runtime object must be that class. getContext, the layout
 * inflater and the default view-model factory all go through the wrapper or Hilt's factory.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseBottomSheetFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TimeConflictBottomSheetBase<S extends ThemeProvider, VM extends BaseViewModel<S>> extends BaseBottomSheetFragment<S, VM> implements GeneratedComponentManager<Object>  {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext = false;

    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile u30.f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final u30.f_2 getComponentManager() {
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

    protected void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to a single run per
        // instance.
        if (!injected) {
            injected = true;
            ((TimeConflictBottomSheetInjector) generatedComponent()).inject((TimeConflictBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null and null is returned, unless the get-context fix
        // is disabled, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(u30.f_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity fails checkState and throws IllegalStateException rather than reuse the wrapper
        // built for the earlier one.
        Preconditions.checkState(contextWrapper == null || u30.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
