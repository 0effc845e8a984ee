/*
 * Hilt setup for a dialog fragment. On attach it builds a ContextWrapper through u30.f_2.b, then
 * injects this object, passed as a LottiePageFragment, through the component cast to
 * WelcomeFragmentInjector. getContext returns that wrapper instead of the host context.
 * onGetLayoutInflater clones the inflater with a context from f_2.c, so inflated views see that
 * context. The f_2 manager is created lazily and backs generatedComponent, and the ViewModel
 * factory is wrapped by Hilt's fragment factory.
 */
package com.dravono.apps.feature.login.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.f_2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base {@code Fragment} that creates its component manager and injects {@code WelcomeFragment} on attach.
 */
public abstract class HiltWelcomeBaseFragment extends BaseViewModelDialog implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported for the attach
     * context; getContext reads it to decide whether to return null once the fragment has no host
     * context.
     */
    private boolean contextReady = false;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only once, so later calls keep the first wrapper, which onAttach(Activity)
            // compares against the new activity.
            componentContext = f_2.b(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager.
     *
     * <p>Subclasses can override this method to supply a different component manager.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Inject the {@code Fragment} if not yet injected.
     */
    protected void injectIfNeeded() {
        if (!injectionDone) {
            // Set before injecting, so the two onAttach overloads and any re-attach inject only
            // once.
            injectionDone = true;
            ((WelcomeFragmentInjector) generatedComponent()).inject((LottiePageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null. If the fix was reported disabled,
        // contextReady is true and the earlier wrapper is still returned; otherwise null is
        // returned. Before the first attach contextReady is still false, so null comes back.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injection, so the wrapper and contextReady are already set when inject is
        // called.
        initializeComponentContext();

        injectIfNeeded();
    }

    /**
     * Returns a clone of the inflater bound to the component's context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the original inflater unchanged and returns a copy bound to the
        // context from f_2.c.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists, or when f_2.d of the stored wrapper
        // is the same activity object; any other activity fails with the message below.
        Preconditions.checkState(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();

        injectIfNeeded();
    }
}
