/*
 * Supplies Hilt injection for a stateful fragment that must be an UpdateMeetingParticipantsDialog.
 * A u30.f_2 manager is built lazily once, and its generatedComponent() is cast to
 * InvitationFragmentInjector to inject this fragment. Either onAttach overload runs ensureContext
 * and then inject. getContext and onGetLayoutInflater hand out contexts obtained from u30.f_2
 * instead of the host's own.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.StatefulFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InvitationHiltBase<S, VM extends BaseViewModel<S>> extends StatefulFragment<S, VM>
    implements GeneratedComponentManager<Object> {

    private ContextWrapper injectedContext;

    /**
     * Copy of the FragmentGetContextFix flag, taken on the first ensureContext. While it is false,
     * a null base context makes getContext return null.
     */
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
        // Double-checked locking on componentLock with a volatile field, so at most one manager is
        // created even when threads race here.
        if (this.componentManager == null) {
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
        // super.onAttach runs first, so super.getContext() is already set when ensureContext reads
        // it.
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
        // The flag is set before the component call. Injection therefore runs at most once per
        // instance, even though both onAttach overloads reach here, and a failed injection is not
        // retried.
        if (!injected) {
            injected = true;
            ((InvitationFragmentInjector) generatedComponent()).injectPicker((UpdateMeetingParticipantsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext: a non-null value means an earlier attach. checkState then
        // throws unless u30.f_2.d of it is this same activity instance.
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
