/*
 * Gives an MVVM fragment its fields from a Hilt component; only SelectParticipantsFragment can use
 * it, because inject casts this to that type. getComponentManager lazily builds one u30.f_2 per
 * instance, and its generatedComponent() is cast to SelectParticipantsInjector. Each onAttach
 * overload sets up the context and then injects. getContext and onGetLayoutInflater expose
 * contexts obtained from u30.f_2 calls.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SelectParticipantsHiltBase<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM>
    implements GeneratedComponentManager<Object> {

    /**
     * Set once by the first ensureContext and never cleared. getContext returns it once past the
     * null guard.
     */
    private ContextWrapper injectedContext;

    private boolean contextReady = false;

    private volatile u30.f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContext() {
        if (this.injectedContext == null) {
            this.injectedContext = u30.f_2.b(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final u30.f_2 getComponentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while the volatile field is null. The inner re-check stops a
            // thread that lost the race from creating a second manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected u30.f_2 createComponentManager() {
        return new u30.f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: with the fix enabled, contextReady stays false, so a fragment whose base
        // context is null gets null. With the fix disabled, after the first ensureContext the
        // stored wrapper is returned even then.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        return inflater.cloneInContext(u30.f_2.c(inflater, this));
    }

    protected void inject() {
        // Marked before injecting, so the second onAttach overload, or any later call, does
        // nothing. A throwing injection is not attempted again.
        if (!injected) {
            injected = true;
            ((SelectParticipantsInjector) generatedComponent()).injectParticipants((SelectParticipantsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContext can fill it. Non-null means this fragment was attached
        // before, and checkState then demands that u30.f_2.d of it equals this activity.
        ContextWrapper wrapperContext = injectedContext;
        Preconditions.checkState(
            wrapperContext == null || u30.f_2.d(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        ensureContext();
        inject();
    }
}
