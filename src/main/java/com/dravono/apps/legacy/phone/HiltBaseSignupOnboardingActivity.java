/*
 * Base activity that injects a SignupOnboardingActivity through Hilt: the constructor registers a
 * context-available listener, which androidx fires during super.onCreate, and that listener casts
 * the generated component to SignupOnboardingInjector and injects once. The component comes from a
 * lazily built u30.a_2 held behind double-checked locking; onCreate and onDestroy each call it
 * after the superclass step, and Hilt wraps the default ViewModel factory.
 */
package com.dravono.apps.legacy.phone;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseSignupOnboardingActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager<Object> {

    private volatile u30.a_2 componentManagerInstance;
    private final Object lock = new Object();
    private boolean injected = false;

    private void ensureInjected() {
        componentManager().c();
    }

    /**
     * Double-checked locking on the volatile field builds one manager per activity, even if first
     * called from several threads.
     */
    public final u30.a_2 componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected u30.a_2 createComponentManager() {
        return new u30.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ensureInjected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    private void registerContextListener() {
        // Registered from the constructor so it is in place before onCreate; the injected flag
        // keeps a second dispatch from injecting again.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectSignupOnboardingActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectSignupOnboardingActivity() {
        if (!this.injected) {
            this.injected = true;
            ((SignupOnboardingInjector) generatedComponent()).injectSignupOnboardingActivity((SignupOnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltBaseSignupOnboardingActivity() {
        registerContextListener();
    }
}
