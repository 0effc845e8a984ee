/*
 * Base fragment whose instances must be BioFragment at run time; it hooks Hilt injection into
 * attachment. Both onAttach overloads first wrap the host context through ensureContext and then
 * call injectFragment, which takes the component from the lazily created FragmentComponentManager,
 * casts it to ChildFragmentInjector and passes this fragment to injectChild. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups made through them reach this fragment's
 * component. The wrapper is built once and injection is flagged, so a repeated attach does nothing
 * new.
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

public abstract class BioFragmentBase extends BaseViewModelDialog implements GeneratedComponentManager<Object> {
    /**
     * Set on the first ensureContext call from the attach-time base context and never replaced
     * afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled for that context; it decides whether getContext
     * may return the wrapper while the base context is null.
     */
    private boolean isHiltContext = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectFragment so injectChild is reached only once per instance.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Only when both are false-like, with no base context and the flag false, does the
        // fragment report no context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view-model creation to Hilt's fragment factory, with the superclass factory as its
        // fallback delegate.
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
        // A new wrapper is made on every call around the inflater, so inflated views resolve
        // against this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The check passes on the first attach because contextWrapper is still null; a later attach to
     * another activity throws IllegalStateException. When both overloads run, the second
     * ensureContext and injectFragment calls do nothing.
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
            // Requires super.getContext() to be non-null, which holds once the fragment is
            // attached.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazy, thread-safe creation: the volatile read skips the lock after the first call.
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
            injected = true;
            // ClassCastException unless the component implements ChildFragmentInjector; because
            // the flag is already set, a failure is not retried.
            ChildFragmentInjector injector = (ChildFragmentInjector) generatedComponent();
            injector.injectChild(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
