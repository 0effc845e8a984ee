/*
 * Wires Hilt injection into a dialog fragment whose runtime type must be WebViewFragment for the
 * cast in inject. onAttach creates a context wrapper on first use, then casts the lazily built
 * component to WebViewInjector and injects this instance once. getContext returns that wrapper,
 * the layout inflater is cloned onto the context from f_2.c, and the default ViewModel factory is
 * Hilt's. The component manager is created under a lock; the other fields are plain.
 */
package com.dravono.apps.core.ui.web.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelDialog;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WebFragmentBase extends BaseViewModelDialog implements GeneratedComponentManager<Object>  {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext = false;

    private volatile u30.f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so a repeat inject from the second onAttach overload returns
     * at once.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            // Read with the same super context the wrapper was built from; later getContext calls
            // use the stored result instead of asking again.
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
        if (!injected) {
            injected = true;
            ((WebViewInjector) generatedComponent()).inject((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null once the host context is gone, but only while the get-context fix is not
        // disabled; with it disabled the old wrapper is handed back.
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
        // checkState throws IllegalStateException when a wrapper already exists for another
        // activity, since initContext would not rebuild it.
        Preconditions.checkState(contextWrapper == null || u30.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
