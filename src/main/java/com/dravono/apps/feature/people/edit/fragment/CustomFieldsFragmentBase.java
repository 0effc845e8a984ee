/*
 * Base fragment whose instances must be CustomFieldsFragment at run time; it wraps its host
 * context and injects dependencies when attached. ensureContext builds the context wrapper once,
 * then injectFragment asks the lazily created FragmentComponentManager for its component, casts it
 * to SubFragmentInjector and calls injectSubFragment with this fragment. Both onAttach overloads
 * follow that order, and getContext and onGetLayoutInflater return wrapped contexts tied to this
 * fragment's component. The null check on the wrapper and the injected flag make a repeated attach
 * call inert.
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

public abstract class CustomFieldsFragmentBase extends BaseViewModelDialog implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapper built from the first attached context; no shown code resets it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    private boolean isHiltContext = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Returning null here keeps the usual fragment behaviour when detached and the flag is
        // false.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, and the superclass factory serves as its delegate.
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
        // Clones the inflater around a new wrapper each time, so inflated views see this
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The state check passes while contextWrapper is null and throws IllegalStateException if the
     * wrapper's activity differs from the one now attaching. Running this alongside
     * onAttach(Context) is harmless because both follow-up calls are idempotent.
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
            // Needs an attached base context; calling this before attachment would wrap a null
            // context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking over the volatile field yields exactly one manager per fragment.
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
            // Marked before the cast and call, so an exception leaves the fragment flagged and
            // injection is not attempted again.
            injected = true;
            // The component must implement SubFragmentInjector, and this must be a
            // CustomFieldsFragment at run time, or a ClassCastException is thrown.
            SubFragmentInjector injector = (SubFragmentInjector) generatedComponent();
            injector.injectSubFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
