/*
 * Adds three things to a paged-list fragment: a component manager built on first use, a context
 * wrapper cached at attach time and a single injection of MyVideosFragment. Each onAttach overload
 * creates the wrapper from the host context before calling inject(). inject() obtains the
 * component via componentManager() and passes this fragment on. After that, getContext and
 * onGetLayoutInflater return wrapped objects in place of the superclass ones.
 */
package com.dravono.apps.feature.briledor.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.BaseListFragment;
import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for fragments whose component is reached through generatedComponent(). That component must implement
 * VideoInjector, or the cast in inject() throws ClassCastException.
 */
public abstract class HiltVideoFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Assigned only by the first ensureContextWrapper call. While it is false, getContext returns
     * null whenever super.getContext() is null.
     */
    private boolean contextFallbackEnabled = false;
    private volatile u30.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector runs, so repeat attaches skip injection, and so does any retry
     * after the injector throws.
     */
    private boolean injected = false;


    /**
     * Guarded by the null test, so the wrapper and the flag are fixed at the first call and reused
     * afterwards.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // The flag starts false, so before any attach a null superclass context returns null here
        // without building a wrapper.
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final u30.f_2 componentManager() {
        if (componentManager == null) {
            // The lock plus the inner null test make createComponentManager run at most once per
            // fragment, even with racing threads. The volatile field makes the stored manager
            // visible to the outer check.
            synchronized (componentManagerLock) {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoInjector) generatedComponent()).inject((MyVideosFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must supply an
        // activity identical to f_2.d of the cached wrapper, or the check fails with this message.
        Preconditions.checkState(wrapper == null || u30.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
