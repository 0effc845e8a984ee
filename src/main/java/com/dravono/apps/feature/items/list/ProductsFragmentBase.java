/*
 * Wires dependency injection into a filter bottom-sheet fragment whose concrete subclass must be
 * ProductsFragment. On attach it wraps the context once, then casts the component from a lazily
 * built manager to ProductsFragmentInjectorLegacy to fill the subclass's fields once. ViewModels
 * come from a factory wrapping the superclass's default.
 */
package com.dravono.apps.feature.items.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.eventfilter.FilterBottomSheetFragment;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProductsFragmentBase<S extends ThemeProvider, VM extends BaseViewModel<S>>
        extends FilterBottomSheetFragment<S, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and kept through detach, so a later attach can be checked against
     * it.
     */
    private ContextWrapper contextWrapper;
    private volatile u30.f_2 componentManager;
    /**
     * When true, getContext still returns the wrapper while the fragment is detached.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeContext() {
        // Only the first call creates the wrapper and reads the flag; later calls keep both.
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

    protected u30.f_2 createComponentManager() {
        return new u30.f_2(this);
    }

    protected void inject() {
        // Both onAttach overloads reach this method; the flag limits field injection to one run.
        if (!injected) {
            injected = true;
            ((ProductsFragmentInjectorLegacy) generatedComponent())
                    .inject((ProductsFragment) UnsafeCasts.unsafeCast(this));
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
            // Example: after detach super.getContext() is null; with the flag false the result is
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
        // Views inflated through the clone get the context from u30.f_2.c instead of the
        // superclass's.
        return inflater.cloneInContext(
                u30.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A repeated attach must bring the same activity that d returns for the existing wrapper,
        // or checkState throws; a first attach has no wrapper and passes.
        Preconditions.checkState(
                wrappedActivity == null
                        || u30.f_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        inject();
    }
}
