/*
 * Hilt base for PasswordOnboardingFragment that builds a Hilt context wrapper and injects the
 * concrete fragment through the generated component when attached. The component is reached
 * through a FragmentComponentManager created lazily under a lock; getContext, the layout inflater
 * and the ViewModel factory are overridden so the fragment and its views resolve through Hilt.
 * Wrapper creation and injection each run once per instance, guarded by a null check and the
 * injected flag.
 */
package com.dravono.apps.legacy.passwordonboarding;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBasePasswordOnboardingFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    /**
     * True only if Hilt's FragmentGetContextFix is disabled at the moment the wrapper is built.
     */
    private boolean hasBaseContext = false;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object lock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the same manager on every call; the lock is taken only while the field is still
     * null.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment with hasBaseContext false gets null, like a plain Fragment;
        // with it true it keeps getting the old wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt creates the ViewModels it provides and hands any other class to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // A retained fragment moved to a new activity fails here with IllegalStateException, since
        // the wrapper built for the old activity is kept.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called at most once per instance, from componentManager under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectFragmentMembers() {
        if (!this.injected) {
            // Set before injecting, so an exception from the component leaves the flag true and a
            // later attach does not inject.
            this.injected = true;
            ((PasswordOnboardingInjector) generatedComponent()).injectPasswordOnboardingFragment((PasswordOnboardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
