/*
 * Base fragment for the connection-request screen that wraps its host context and injects
 * dependencies when attached. Both onAttach overloads build the wrapper once through ensureContext
 * and then call inject(), which casts the lazily created FragmentComponentManager's component to
 * ConnectionRequestFragmentInjector and passes this fragment. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups made through them reach this fragment's component. Because
 * the wrapper is built only once and injection is guarded by a flag, a second attach call does no
 * extra work.
 */
package com.dravono.apps.feature.people.connection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ConnectionRequestFragmentBase<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built from the first attached context and kept afterwards; the shown code never clears it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix is disabled; when true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    private boolean isHiltContext = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // A null base context with the flag false means the fragment is detached, so null is
        // returned just as a plain fragment would return it.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes over view-model creation and uses the superclass factory
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,  super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh context around the inflater, so views inflated from it resolve
        // against this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The state check passes while contextWrapper is still null; once it is set, attaching to a
     * different activity throws IllegalStateException. If both onAttach overloads run for one
     * attach, their second ensureContext and inject calls are no-ops.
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
        inject();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Wraps super.getContext(), so this must run only after attachment, when that context
            // is non-null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking over the volatile field makes sure only one manager is created per
     * fragment.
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

    protected void inject() {
        if (!injected) {
            // The flag is set before the cast, so an exception here leaves the fragment marked
            // injected.
            injected = true;
            // The component must implement ConnectionRequestFragmentInjector, and the fragment
            // must be a ConnectionRequestFragment at run time, or a ClassCastException follows.
            ConnectionRequestFragmentInjector injector = (ConnectionRequestFragmentInjector) generatedComponent();
            injector.injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
