/*
 * Base fragment whose instances must be EditContactDetailsFragment at run time; it supplies a
 * wrapped context and performs injection on attach. Each onAttach overload calls ensureContext,
 * which builds the wrapper once, and then injectFragment, which casts the component of the lazily
 * created FragmentComponentManager to ListFragmentInjector and hands this fragment to
 * injectListFragment. getContext and onGetLayoutInflater give out wrapped contexts linked to this
 * fragment's component. The one-time wrapper and the injected flag keep repeated attach calls from
 * doing extra work.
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

public abstract class EditContactDetailsFragmentBase extends BaseViewModelDialog implements GeneratedComponentManager<Object> {
    /**
     * Created from the first attached context and kept for the rest of the fragment's life in the
     * shown code.
     */
    private ContextWrapper contextWrapper;
    /**
     * Reflects whether FragmentGetContextFix is disabled; when true, getContext keeps returning
     * the wrapper even with no base context.
     */
    private boolean isHiltContext = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Without a base context and with the flag false, the fragment counts as detached and
        // reports null.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's default fragment factory handles view-model creation and falls back to the
        // superclass factory as its delegate.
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
        // A fresh wrapper is made around the inflater on every call, so inflated views resolve
        // against this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The state check accepts a first attach, when the wrapper is null, and throws
     * IllegalStateException on attachment to a different activity. Should both onAttach overloads
     * run, the second pass changes nothing.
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
            // Depends on super.getContext() being non-null, which is true only while the fragment
            // is attached.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The lock is taken only while the field is still null, and the inner check prevents a second
     * manager from being created.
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
            // The flag is set first, so a failing injector call is not repeated on a later attach.
            injected = true;
            // A ClassCastException follows unless the component implements ListFragmentInjector
            // and the runtime type is EditContactDetailsFragment.
            ListFragmentInjector injector = (ListFragmentInjector) generatedComponent();
            injector.injectListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
