/*
 * Wires dependency injection into a list fragment whose concrete subclass must be
 * RecommendationsListFragment. On attach it wraps the context once, then casts the component from
 * a lazily built manager to RecommendationsListFragmentInjector to fill the subclass's fields
 * once. ViewModels come from a factory wrapping the superclass's default.
 */
package com.dravono.apps.feature.items.list;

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

public abstract class RecommendationsListFragmentBase<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and never reset, so it survives detach and is compared on the
     * next attach.
     */
    private ContextWrapper contextWrapper;
    private volatile u30.f_2 componentManager;
    /**
     * When true, getContext hands back the wrapper even while detached.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; repeat attaches leave both as
        // they are.
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context; null while detached unless the fix is disabled.
        if (super.getContext() != null || disableGetContextFix) {
            initializeContext();
            // Example: when detached super.getContext() is null; with the flag false null comes
            // back, with it true the wrapper built on the earlier attach.
            return contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final u30.f_2 getComponentManager() {
        if (this.componentManager == null) {
            // The recheck under the lock stops two threads from each creating a manager.
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected u30.f_2 createComponentManager() {
        return new u30.f_2(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone see the context from u30.f_2.c, not the one
        // the superclass chose.
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }

    protected void inject() {
        // Both onAttach overloads call this method; the flag keeps field injection to a single
        // run.
        if (!injected) {
            injected = true;
            ((RecommendationsListFragmentInjector) this.generatedComponent())
                    .inject((RecommendationsListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // On a repeated attach, d of the existing wrapper must be this same activity or checkState
        // throws; a first attach has no wrapper and passes.
        Preconditions.checkState(
                wrappedActivity == null
                        || u30.f_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        inject();
    }
}
