/*
 * Base fragment whose instances must be EditSocialMediaFragment at run time; it supplies wrapped
 * contexts and injects dependencies on attach. Attachment runs ensureContext to build the wrapper
 * once, then injectFragment, which takes the lazily created FragmentComponentManager's component,
 * casts it to FragmentInjector and calls its injectFragment with this fragment. getContext and
 * onGetLayoutInflater give out wrapped contexts, so later lookups reach this fragment's component.
 * The one-time wrapper and the injected flag make a second attach call a no-op.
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

public abstract class EditSocialMediaFragmentBase extends BaseViewModelDialog implements GeneratedComponentManager<Object> {
    /**
     * Tied to the first attached context; the shown code never replaces or clears it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds whether FragmentGetContextFix is disabled; when true, getContext returns the wrapper
     * even when the base context is gone.
     */
    private boolean isHiltContext = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Only a missing base context combined with a false flag produces null.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's default factory handles view-model creation, with the superclass factory as its
        // delegate.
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
        // A new wrapper is created around the inflater on every call, so inflated views resolve
        // against this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The check lets a first attach through, because the wrapper is null, and throws
     * IllegalStateException if the fragment moves to another activity. Running after the other
     * overload changes nothing.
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
            // Expects an attached base context; before attachment, super.getContext() is null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only the first caller that finds the field null, while holding the lock, builds the manager.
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
            // Flagged first, so a throwing injection is not retried.
            injected = true;
            // Casting fails with ClassCastException unless the component implements
            // FragmentInjector and this object is an EditSocialMediaFragment.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
