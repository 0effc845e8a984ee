/*
 * Gives a BaseViewModelBottomSheet subclass field injection through a component reached via
 * FragmentComponentManager; inject casts that component to ChatVideoFragmentInjector and passes
 * this instance as a ParticipantsSheet. The host context is wrapped once on attach, and that
 * wrapper backs getContext, while the layout inflater is cloned into its own wrapper. The manager
 * is created lazily on first use and reused by every later component lookup.
 */
package com.dravono.apps.feature.chat.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ChatVideoFragmentBase extends com.dravono.apps.core.ui.base.BaseViewModelBottomSheet implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Written at most once, under componentLock; volatile makes that write visible to the unlocked
     * reads in componentManager.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean disableGetContextFix = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured only when the wrapper is first built, so a later change of the setting has
            // no effect on this instance.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // A detached sheet normally yields null here; only a flag set to true in initContext lets
        // the stale wrapper through.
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
        // Keeps the superclass factory as the delegate passed to DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper built from this inflater rather than from componentContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so a nested or repeated call returns at once.
            injected = true;
            ((ChatVideoFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<ParticipantsSheet>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching to the activity the existing wrapper was built for passes; any other
        // activity throws IllegalStateException with the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }
}
