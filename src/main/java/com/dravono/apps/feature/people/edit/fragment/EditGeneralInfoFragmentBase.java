/*
 * Base fragment whose instances must be EditGeneralInfoFragment at run time; it wires Hilt
 * injection into fragment attachment. Each onAttach overload wraps the host context through
 * ensureContext, which runs only once, and then calls injectFragment, which casts the lazily
 * created FragmentComponentManager's component to ThirdFragmentInjector and calls
 * injectDetailFragment with this fragment. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups made through them reach this fragment's component. Repeated attach calls
 * are harmless because of the wrapper null check and the injected flag.
 */
package com.dravono.apps.feature.people.edit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EditGeneralInfoFragmentBase extends BaseViewModelDialog implements GeneratedComponentManager<Object> {
    /**
     * Built from the first attached context and reused after that; the shown code never clears it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext may
     * return the wrapper after detachment.
     */
    private boolean isHiltContext = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // A null base context with the flag false yields null, as a plain fragment would.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory becomes the default and delegates to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,  super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context, so views inflated from it resolve against
        // this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The state check passes when no wrapper exists yet and throws IllegalStateException if the
     * fragment reattaches to a different activity. The later ensureContext and injectFragment
     * calls are no-ops whenever they have already run.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment must not be reattached to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectFragment();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Must run after attachment; otherwise the wrapper would be built around a null
            // context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field creates one manager, even under concurrent first
     * calls.
     */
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

    protected void injectFragment() {
        if (!injected) {
            // Set before injecting, so an exception here is not followed by a retry.
            injected = true;
            // ClassCastException unless the component implements ThirdFragmentInjector and this
            // object is an EditGeneralInfoFragment.
            ThirdFragmentInjector injector = (ThirdFragmentInjector) generatedComponent();
            injector.injectDetailFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
