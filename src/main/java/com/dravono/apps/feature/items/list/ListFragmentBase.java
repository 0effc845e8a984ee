/*
 * Wires dependency injection into a paging list fragment whose concrete subclass must be
 * ProductListFragment. On attach it wraps the context once, then casts the component from a lazily
 * built manager to ProductsFragmentInjector to fill the subclass's fields once. ViewModels come
 * from a factory wrapping the superclass's default.
 */
package com.dravono.apps.feature.items.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;
import com.dravono.apps.core.ui.base.list.PagingListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ListFragmentBase<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>>
        extends PagingListFragment<T,S, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and never cleared, so it outlives detach.
     */
    private ContextWrapper contextWrapper;
    private volatile u30.f_2 componentManager;
    /**
     * When true, getContext keeps returning the wrapper after detach.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches keep both.
        if (contextWrapper == null) {
            contextWrapper = u30.f_2.b(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final u30.f_2 getComponentManager() {
        if (componentManager == null) {
            // The recheck under the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected u30.f_2 createComponentManager() {
        return new u30.f_2(this);
    }

    protected void inject() {
        // Both onAttach overloads call this method; the flag keeps field injection to one run.
        if (!injected) {
            injected = true;
            ((ProductsFragmentInjector) generatedComponent())
                    .inject((ProductListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context; null while detached unless the fix is disabled.
        if (super.getContext() != null || disableGetContextFix) {
            initializeContext();
            // Example: once detached, super.getContext() is null; with the flag false this returns
            // null, with it true the wrapper from the earlier attach.
            return contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the context from u30.f_2.c, not the superclass's.
        return inflater.cloneInContext(
                u30.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // On a repeated attach, d of the existing wrapper must be this very activity or checkState
        // throws; the first attach has no wrapper yet and passes.
        Preconditions.checkState(
                wrappedActivity == null
                        || u30.f_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        inject();
    }
}
